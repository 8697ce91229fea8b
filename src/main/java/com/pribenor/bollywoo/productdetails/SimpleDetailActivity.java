package com.pribenor.bollywoo.productdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The product screen that the other three detail activities extend. Placeholder: its screen is
 * delivered by the product-details issue.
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
    }
}
