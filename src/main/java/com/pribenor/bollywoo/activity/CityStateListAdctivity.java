/*
 * A picker that lists countries or states, fetched from the server by POST, and returns the tapped
 * row as a JSON string in the activity result. The "from" extra chooses the mode: "country" loads
 * countries, and any other value loads the states of the "country_id" extra. Responses fill a
 * shared list that backs a CountryAdapter, and the search box filters it. Index 0 of each returned
 * array is never shown. A state response with an empty array ends the activity at once with an
 * empty "state_data" result.
 */
package com.pribenor.bollywoo.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.adapter.CountryAdapter;
import com.pribenor.bollywoo.server.AppConstants;
import com.pribenor.bollywoo.server.HttpRequestVolley;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.KeyboardUtil;
import com.pribenor.bollywoo.utils.RecyclerItemClickListener;
import com.pribenor.bollywoo.utils.TimeZoneOfDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityStateListAdctivity extends AppCompatActivity {

    @BindView(R.id.listview)
    RecyclerView recyclerView;
    @BindView(R.id.search)
    SearchView search;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backing list handed to CountryAdapter; the state load clears it before refilling, while the
     * country load only appends.
     */
    private ArrayList<JSONObject> COUNTRY = new ArrayList<>();
    private CountryAdapter countryAdapter;
    private String from;
    /**
     * One result intent reused for whichever extra is put on it before setResult.
     */
    private Intent intent = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_state_adctivity);
        ButterKnife.bind(this);
        // Requires launch extras containing "from"; a missing extras bundle throws here, and a
        // null "from" makes the later equals calls throw.
        from = getIntent().getExtras().getString("from");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setSupportActionBar(toolbar);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);


        // The result key follows the current mode: "country_data" when from is "country",
        // otherwise "state_data". The row is read through the adapter by its list position.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KeyboardUtil.hideKeyboard(CityStateListAdctivity.this);
                try {
                    if (from.equals("country")) {
                        intent.putExtra("country_data", countryAdapter.getData(position).toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        intent.putExtra("state_data", countryAdapter.getData(position).toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }));

        try {
            if (from.equals("country")) {
                CallWebRequestLoadCountry(new JSONObject());
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("country_id", getIntent().getExtras().getString("country_id"));
                CallWebRequestLoadState(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the search field expanded instead of as an icon.
        search.setIconified(false);
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // countryAdapter stays null until a response arrives, so typing earlier throws and
                // is caught here.
                try {

                    countryAdapter.getFilter().filter(s);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }


    private Context getActivity() {
        return this;
    }

    /**
     * Shows a modal progress dialog, posts the given body with JSON, timezone and access-key
     * headers, and dismisses the dialog on either outcome. On success it hands the response to
     * CallResponceLoadState. With no connection, nothing is sent.
     */
    public void CallWebRequestLoadState(final JSONObject jsonObject) {
        if (AppConstants.CheckInternet(getActivity())) {
            final Dialog dialog = DialogUtil.getDialog(getActivity(), "Bollywoo", "Please wait...");
            dialog.show();
            JsonObjectRequest myRequest = new JsonObjectRequest(Request.Method.POST, "https://www.app-host.example/apis_v04/get_states_api.php", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            dialog.dismiss();
                            CallResponceLoadState(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            DialogUtil.showWhoopsDialog(getActivity(), "Error on fetch data!");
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
            myRequest.setRetryPolicy(new DefaultRetryPolicy(
                    HttpRequestVolley.MY_TIMEOUT,
                    HttpRequestVolley.MY_DEFAULT_MAX_RETRIES,
                    HttpRequestVolley.MY_DEFAULT_BACKOFF_MULT));
            // Queued under the tag "getdata" on the shared request queue.
            HttpRequestVolley.getInstance(getActivity()).addToRequestQueue(myRequest, "getdata");
        } else {
            DialogUtil.showOkDialog(getActivity(), "No Network Connection");
        }
    }


    /**
     * Status "1" with a non-empty "states_data" array fills the list. Status "0", or any exception
     * such as a missing key, shows an error dialog. Any other status does nothing.
     */
    public void CallResponceLoadState(final JSONObject s) {
        try {
            System.out.println("result..." + s);
            if (s.getString("status").equals("1")) {
                JSONArray jsonArray = s.getJSONArray("states_data");
                if (jsonArray.length() > 0) {
                    COUNTRY.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Skips index 0: a 3-element array yields 2 rows (indices 1 and 2), and a
                        // 1-element array yields an empty list that is still shown.
                        if (i != 0) {
                            COUNTRY.add(jsonArray.getJSONObject(i));
                        }
                    }
                    // Fixes the mode to state so a tap returns "state_data" whatever the launch
                    // extra said.
                    from = "state";
                    // The adapter first gets the launch "from" value, then SetFrom overrides it
                    // with "state".
                    countryAdapter = new CountryAdapter(this, COUNTRY, getIntent().getExtras().getString("from"));
                    countryAdapter.SetFrom("state");
                    recyclerView.setAdapter(countryAdapter);
                } else {
                    // An empty array returns an empty string for "state_data", so the caller gets
                    // RESULT_OK with no state chosen.
                    intent.putExtra("state_data", "");
                    setResult(RESULT_OK, intent);
                    finish();
                }

            } else if (s.getString("status").equals("0")) {
                DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
            }

        } catch (Exception e) {
            e.printStackTrace();
            DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
        }
    }


    /**
     * Same request flow as the state load, but to the countries endpoint, with the reply going to
     * CallResponceLoadCountry.
     */
    public void CallWebRequestLoadCountry(final JSONObject jsonObject) {
        if (AppConstants.CheckInternet(getActivity())) {
            final Dialog dialog = DialogUtil.getDialog(getActivity(), "Bollywoo", "Please wait...");
            dialog.show();
            JsonObjectRequest myRequest = new JsonObjectRequest(Request.Method.POST, "https://www.app-host.example/apis_v04/get_countries_api.php", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            dialog.dismiss();
                            CallResponceLoadCountry(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            DialogUtil.showWhoopsDialog(getActivity(), "Error on fetch data!");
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
            myRequest.setRetryPolicy(new DefaultRetryPolicy(
                    HttpRequestVolley.MY_TIMEOUT,
                    HttpRequestVolley.MY_DEFAULT_MAX_RETRIES,
                    HttpRequestVolley.MY_DEFAULT_BACKOFF_MULT));
            HttpRequestVolley.getInstance(getActivity()).addToRequestQueue(myRequest, "getdata");
        } else {
            DialogUtil.showOkDialog(getActivity(), "No Network Connection");
        }
    }

    /**
     * Handles statuses like the state response, but "countries_data" is appended to COUNTRY
     * without clearing it, and an empty array just shows an empty list.
     */
    public void CallResponceLoadCountry(final JSONObject s) {
        try {
            System.out.println("result..." + s);
            if (s.getString("status").equals("1")) {
                JSONArray jsonArray = s.getJSONArray("countries_data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (i != 0) {
                        COUNTRY.add(jsonArray.getJSONObject(i));
                    }
                }
                countryAdapter = new CountryAdapter(this, COUNTRY, getIntent().getExtras().getString("from"));
                recyclerView.setAdapter(countryAdapter);
            } else if (s.getString("status").equals("0")) {
                DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
        }
    }

}
