/*
 * Shows the logged-in customer's wish list in a two-column grid. onCreate connects the grid to the
 * DATA list before any request, then posts the customer id to the wish-list endpoint. CallResponce
 * appends the returned items to DATA and refreshes the adapter. Taps read entity_id and type_id
 * from the same list to open the product's details.
 */
package com.pribenor.bollywoo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.adapter.ProductAdapter;
import com.pribenor.bollywoo.productdetails.SimpleDetailActivity;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.RecyclerItemClickListener;
import com.pribenor.bollywoo.utils.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The customer's wish list from the server in a product grid; a tap opens the product's details.
 */
public class WishListActivity extends AppCompatActivity {

    /**
     * The adapter holds this same list, so rows appear only when it is filled and the adapter is
     * notified. A click position indexes this list directly.
     */
    private final ArrayList<JSONObject> DATA = new ArrayList<JSONObject>();
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.my_wishlist);
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        setSupportActionBar(toolbar);
        TypefaceHelper.typeface(this);
        recyclerView = findViewById(R.id.listview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new ProductAdapter(this, DATA));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SimpleDetailActivity.open(WishListActivity.this, DATA.get(position).optString("entity_id"),
                        DATA.get(position).optString("type_id"));
            }
        }));
        // A guest gets the dialog and an empty grid: no request is sent, and the empty message
        // stays as the layout sets it.
        if (!Session.GetInstance(this).IsLogin()) {
            DialogUtil.showWhoopsDialog(this, "Please Login First");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // getUserDetail is reached only after the login check. An exception while building or
            // posting the request is printed, and the grid stays empty.
            jsonObject.put("customer_id", Session.GetInstance(this).getUserDetail().getUserid());
            ApiRequest.post(this, "/apis_v04/wishlist_api.php", jsonObject, new ApiRequest.Listener() {
                @Override
                public void onResponse(JSONObject response) {
                    CallResponce(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status "1" fills the grid, or shows the empty message when the list has nothing.
     */
    private void CallResponce(JSONObject s) {
        try {
            if (s.getString("status").equals("1")) {
                JSONArray data = s.getJSONArray("data");
                // Items are appended, not replaced, so each response adds to whatever DATA already
                // holds.
                for (int i = 0; i < data.length(); i++) {
                    DATA.add(data.getJSONObject(i));
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                findViewById(R.id._message).setVisibility(DATA.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                DialogUtil.showOkDialog(this, s.getString("message"));
            }
        } catch (Exception e) {
            // Any JSON error ends here with a generic dialog instead of the server's message, for
            // example a missing status or data key or a non-object element.
            DialogUtil.showWhoopsDialog(this, "Error!! Please try again");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu item reaches the superclass.
        return true;
    }
}
