/*
 * Attaches a grid adapter over the still empty DATA list, then posts to the offers API. The
 * reply's items are appended to that same list and the adapter is told to redraw. The tap handler
 * reads DATA by position, so a tapped cell maps to the item at that index.
 */
package com.pribenor.bollywoo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.adapter.ProductAdapter;
import com.pribenor.bollywoo.productdetails.SimpleDetailActivity;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.RecyclerItemClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The offer products from the server in a two-column grid; a tap opens the product's details.
 */
public class OfferActivity extends AppCompatActivity {

    /**
     * Final, so it is filled in place; the adapter and the tap handler are both given this list.
     */
    private final ArrayList<JSONObject> DATA = new ArrayList<JSONObject>();
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_back_white);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title)).setText(R.string.offers);
        TypefaceHelper.typeface(this);
        recyclerView = findViewById(R.id.listview);
        // Two columns: positions 0 and 1 share the first row, 2 and 3 the second.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new ProductAdapter(this, DATA));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // getString throws for a missing id or type; the catch then drops the tap
                    // instead of opening a detail screen without one.
                    SimpleDetailActivity.open(OfferActivity.this, DATA.get(position).getString("entity_id"),
                            DATA.get(position).getString("type_id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
        // The body is an empty object, so the server receives no parameters.
        ApiRequest.post(this, "/apis_v04/offers_api.php", new JSONObject(), new ApiRequest.Listener() {
            @Override
            public void onResponse(JSONObject response) {
                CallResponce(response);
            }
        });
    }

    /**
     * Status "1" fills the grid from "data"; "0" shows the server's message.
     */
    public void CallResponce(JSONObject s) {
        try {
            if (s.getString("status").equals("1")) {
                JSONArray data = s.getJSONArray("data");
                // If an element is not an object, getJSONObject throws partway: earlier items stay
                // in DATA but are not redrawn, and the error dialog shows.
                for (int i = 0; i < data.length(); i++) {
                    DATA.add(data.getJSONObject(i));
                }
                // Needed because the list changed without the adapter being told; items are
                // appended, so a second reply would add to the rows rather than replace them.
                recyclerView.getAdapter().notifyDataSetChanged();
            } else if (s.getString("status").equals("0")) {
                DialogUtil.showOkDialog(this, s.getString("message"));
            }
        } catch (Exception e) {
            DialogUtil.showWhoopsDialog(this, "Error!! Please try again");
        }
    }
}
