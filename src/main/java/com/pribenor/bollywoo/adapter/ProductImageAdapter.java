/*
 * Shows a row of round product images from a JSON array, one image per element. Each element's
 * "file" string is appended to a fixed catalog base URL and loaded with Picasso. The array is held
 * by reference, so its length at each call gives the item count.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.CircleImageView;

import org.json.JSONArray;

@SuppressLint("ResourceAsColor")
public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private JSONArray homeArrayList=new JSONArray();    
    public  ProductImageAdapter(Context context, JSONArray data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        homeArrayList=data;
    }
 
    @Override
    public ProductImageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_product_round_view, parent, false);
        return new ProductImageAdapter.MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ProductImageAdapter.MyViewHolder holder, int position) {

        try {
            // fit() sizes the load to the image view's measured bounds and centerCrop() fills
            // them, so an image of any aspect ratio fills the circle. The poster drawable shows
            // until the load ends. An element without "file" throws, is caught, and leaves that
            // row without an image.
            Picasso.with(context).load("https://www.shop.example/media/catalog/product/"+homeArrayList.getJSONObject(position).getString("file")).fit().placeholder(R.drawable.poster).centerCrop().into(holder.product_viewIv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return homeArrayList.length();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView product_viewIv;
        LinearLayout row_view;

        /**
         * Views are found by id directly instead of through the binding library.
         */
        public MyViewHolder(View view)
        {   
            super(view);
            row_view=view.findViewById(R.id.row_view);
            product_viewIv=view.findViewById(R.id.product_roundviews_imageView);

        }
    }


}
