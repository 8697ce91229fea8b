package com.pribenor.bollywoo.productdetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.adapter.MoreProductAdapter;
import com.pribenor.bollywoo.adapter.ProductImageAdapter;
import com.pribenor.bollywoo.adapter.ReletedAdapter;
import com.pribenor.bollywoo.adapter.SpottedAdapter;
import com.pribenor.bollywoo.adapter.StarCastAdapter;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.RecyclerItemClickListener;
import com.pribenor.bollywoo.utils.Utill;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The product screen that the other three detail activities extend: for the extra "product_id",
 * the server's name, movie, price, description, images, related products, star cast, spotted looks
 * and more from the movie. A section the product has nothing for stays hidden; a tap on a related
 * or a more product opens its details.
 */
public class SimpleDetailActivity extends AppCompatActivity {

    /**
     * Opens the detail activity for the product's type_id as MoviesListFragment does: "bundle",
     * "simple" and "virtual" have their own, every other type opens ConfigDetailActivity.
     */
    public static void open(Context context, String productId, String type) {
        Class<?> screen = ConfigDetailActivity.class;
        if (type.equals("bundle")) {
            screen = BundleDetailActivity.class;
        } else if (type.equals("simple")) {
            screen = SimpleDetailActivity.class;
        } else if (type.equals("virtual")) {
            screen = LocationActivity.class;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("product_id", productId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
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
        TypefaceHelper.typeface(this);
        JSONObject body = new JSONObject(Collections.singletonMap("product_id", getIntent().getStringExtra("product_id")));
        ApiRequest.post(this, "/apis_v04/product_detail_api.php", body, new ApiRequest.Listener() {
            @Override
            public void onResponse(JSONObject response) {
                CallResponce(response);
            }
        });
    }

    /** Status "1" fills the screen; status "0" shows the server's message. */
    private void CallResponce(JSONObject response) {
        try {
            if (response.getString("status").equals("0")) {
                DialogUtil.showOkDialog(this, response.getString("message"));
                return;
            }
            JSONObject data = response.getJSONObject("data");
            ((TextView) findViewById(R.id.name)).setText(data.getString("name"));
            ((TextView) findViewById(R.id.movie_name)).setText(data.optString("movie_name"));
            ((TextView) findViewById(R.id.description)).setText(data.optString("description"));
            TextView price = findViewById(R.id.price);
            price.setText(String.format("₹ %.2f", data.getDouble("price")));
            // A special price takes the price's place, the old price shown struck through beside it.
            if (data.has("special_price") && !data.isNull("special_price")) {
                TextView oldPrice = findViewById(R.id.old_price);
                oldPrice.setText(String.format("%.2f", data.getDouble("price")));
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                oldPrice.setVisibility(View.VISIBLE);
                price.setText(String.format("₹ %.2f", data.getDouble("special_price")));
            }
            JSONArray images = data.getJSONArray("images");
            showSection(R.id.images, new ProductImageAdapter(this, images), images.length());
            JSONArray related = data.getJSONArray("related");
            showSection(R.id.related, new ReletedAdapter(this, related), related.length());
            openOnTap(R.id.related, Utill.Rows(related));
            ArrayList<JSONObject> starCast = Utill.Rows(data.getJSONArray("star_cast"));
            showSection(R.id.star_cast, new StarCastAdapter(this, starCast), starCast.size());
            ArrayList<JSONObject> spotted = Utill.Rows(data.getJSONArray("spotted"));
            showSection(R.id.spotted, new SpottedAdapter(this, spotted), spotted.size());
            ArrayList<JSONObject> more = Utill.Rows(data.getJSONArray("more"));
            showSection(R.id.more, new MoreProductAdapter(this, more), more.size());
            openOnTap(R.id.more, more);
            TypefaceHelper.typeface(this);
        } catch (Exception e) {
            DialogUtil.showWhoopsDialog(this, "Error!! Please try again");
        }
    }

    /** Shows a horizontal row list with its section when it has entries; an empty one stays hidden. */
    private void showSection(int listId, RecyclerView.Adapter adapter, int count) {
        if (count == 0) {
            return;
        }
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        ((View) list.getParent()).setVisibility(View.VISIBLE);
    }

    /** A tap on a product of the list opens its details. */
    private void openOnTap(int listId, final ArrayList<JSONObject> products) {
        ((RecyclerView) findViewById(listId)).addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    open(SimpleDetailActivity.this, products.get(position).getString("entity_id"),
                            products.get(position).getString("type_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
