/*
 * Posts a JSON body to HOST plus a path through the shared Volley queue and hands the reply to a
 * Listener. A check for a connected network comes first; offline, the call ends there. Online, a
 * non-cancellable progress dialog stays up until the reply or the error arrives. Each request
 * carries the content type, the device time zone and an access key as headers, and gets one
 * 30-second attempt.
 */
package com.pribenor.bollywoo.server;

import android.app.Dialog;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.TimeZoneOfDevice;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The request block the screens share: posts JSON to the app's host with the app's headers and
 * retry policy behind a "Please wait..." dialog, as ForgotPasswordActivity.CallWebRequest does.
 */
public class ApiRequest {

    /**
     * HttpRequestVolley matches this same prefix when app.api.base is set, so a change here
     * changes which URLs get redirected.
     */
    public static final String HOST = "https://www.app-host.example";

    public interface Listener {
        void onResponse(JSONObject response);
    }

    /**
     * Offline, only a dialog is shown and nothing is sent. A transport error shows the whoops
     * dialog; the listener gets every reply that arrives.
     */
    public static void post(final Context context, String path, JSONObject jsonObject, final Listener listener) {
        // Offline, no progress dialog is built and the listener is never called.
        if (!AppConstants.CheckInternet(context)) {
            DialogUtil.showOkDialog(context, "No Network Connection");
            return;
        }
        final Dialog dialog = DialogUtil.getDialog(context, "Bollywoo", "Please wait...");
        dialog.show();
        JsonObjectRequest myRequest = new JsonObjectRequest(Request.Method.POST, HOST + path, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog is closed before the listener runs, so any dialog the
                        // listener opens is not hidden behind it.
                        dialog.dismiss();
                        listener.onResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The listener is not called on an error, so the calling screen stays as
                        // it was, with only this dialog shown.
                        DialogUtil.showWhoopsDialog(context, "Error on fetch data!");
                        dialog.dismiss();
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("timezone", TimeZoneOfDevice.GetTimeZone());
                headers.put("access_key", "MDWgRxB6JDZ4KhBsNqVwIRQ4HUIyVSPoQCRvHpL1LKq7JbebOSHvZc==");
                return headers;
            }
        };
        // MY_DEFAULT_MAX_RETRIES is 0, so each request gets one attempt that fails after 30000 ms.
        // With no retry the backoff multiplier never applies.
        myRequest.setRetryPolicy(new DefaultRetryPolicy(
                HttpRequestVolley.MY_TIMEOUT,
                HttpRequestVolley.MY_DEFAULT_MAX_RETRIES,
                HttpRequestVolley.MY_DEFAULT_BACKOFF_MULT));
        // getInstance keeps the queue built from the first context it receives, so a later context
        // here does not change it.
        HttpRequestVolley.getInstance(context).addToRequestQueue(myRequest, "getdata");
    }
}
