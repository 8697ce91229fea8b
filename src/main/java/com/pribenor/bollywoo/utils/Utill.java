/*
 * Reads image descriptors from JSON arrays and converts an array into a list of its objects. The
 * two image lookups scan entries in order and return the url of the first match. If nothing
 * matches, they return an empty string.
 */
package com.pribenor.bollywoo.utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utill {
    public static String GetImage(JSONArray data, int position) {
        for (int i = 0; i < data.length(); i++) {
            try {
                // An entry needs a position equal to the argument and an exclude of the string
                // "0"; an entry missing either key is skipped by the catch and the scan goes on.
                if (data.getJSONObject(i).getInt("position") == position && data.getJSONObject(i).getString("exclude").equals("0")) {
                    return data.getJSONObject(i).getString("url");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }
    public static String GetImageThumb(JSONArray data) {
        for (int i = 0; i < data.length(); i++) {
            try {
                // An entry matches if any element of its types array is exactly "thumbnail";
                // entries without types are skipped.
                if (data.getJSONObject(i).getJSONArray("types").length()>0) {
                    for (int j=0;j<data.getJSONObject(i).getJSONArray("types").length();j++) {
                        if(data.getJSONObject(i).getJSONArray("types").getString(j).equals("thumbnail")){
                            return data.getJSONObject(i).getString("url");
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * The array's objects as a list, for the adapters that take one.
     */
    public static ArrayList<JSONObject> Rows(JSONArray array) throws JSONException {
        // Unlike the lookups, a non-object element throws JSONException out of the method.
        ArrayList<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            rows.add(array.getJSONObject(i));
        }
        return rows;
    }
}
