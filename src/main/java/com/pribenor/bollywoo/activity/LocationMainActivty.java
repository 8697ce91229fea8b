/*
 * Posts the location id from the intent to the location API; CallResponce then fills a name label,
 * a horizontal product strip and a vertical list of inspirations. The views are looked up before
 * the request is sent so the callback can fill them. On a tap, each product row supplies the
 * entity_id and type_id that SimpleDetailActivity receives.
 */
package com.pribenor.bollywoo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.adapter.LocationAdapter;
import com.pribenor.bollywoo.adapter.LocationInspirationAdapter;
import com.pribenor.bollywoo.productdetails.SimpleDetailActivity;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.RecyclerItemClickListener;
import com.pribenor.bollywoo.utils.Utill;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The location of extra "id" from the server: its name, the products held there (a tap opens the
 * details) and its inspirations.
 */
public class LocationMainActivty extends AppCompatActivity {

    private TextView name;
    private RecyclerView products;
    private RecyclerView inspirations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_main);
        name = findViewById(R.id.name);
        products = findViewById(R.id.products);
        inspirations = findViewById(R.id.inspirations);
        TypefaceHelper.typeface(this);
        try {
            JSONObject jsonObject = new JSONObject();
            // A missing extra gives null here, and org.json's put with a null value removes the
            // key, so the request then carries no id.
            jsonObject.put("id", getIntent().getStringExtra("id"));
            ApiRequest.post(this, "/apis_v04/location_api.php", jsonObject, new ApiRequest.Listener() {
                @Override
                public void onResponse(JSONObject response) {
                    CallResponce(response);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Status "1" shows the location, "0" the server's refusal; a missing key shows the generic
     * error.
     */
    public void CallResponce(JSONObject s) {
        try {
            // getString throws when "status" is absent, which leads to the catch below; any status
            // other than "1" or "0" does nothing.
            if (s.getString("status").equals("1")) {
                JSONObject data = s.getJSONObject("data");
                name.setText(data.getString("name"));
                // rows is final so the tap listener can index the same list the strip shows, using
                // the adapter position.
                final ArrayList<JSONObject> rows = Utill.Rows(data.getJSONArray("products"));
                // HORIZONTAL with reverseLayout false lays the products out left to right in list
                // order.
                products.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                products.setAdapter(new LocationAdapter(this, rows));
                products.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // optString hands a default for a missing id or type instead of throwing
                        // inside the tap.
                        SimpleDetailActivity.open(LocationMainActivty.this, rows.get(position).optString("entity_id"),
                                rows.get(position).optString("type_id"));
                    }
                }));
                inspirations.setLayoutManager(new LinearLayoutManager(this));
                // A missing "inspirations" array throws only after the products are shown, so the
                // user sees the strip together with the error dialog.
                inspirations.setAdapter(new LocationInspirationAdapter(this, Utill.Rows(data.getJSONArray("inspirations"))));
            } else if (s.getString("status").equals("0")) {
                DialogUtil.showOkDialog(this, s.getString("message"));
            }
        } catch (Exception e) {
            // Any failure in parsing or view setup ends here, including a reply with no status.
            DialogUtil.showWhoopsDialog(this, "Error!! Please try again");
        }
    }
}
