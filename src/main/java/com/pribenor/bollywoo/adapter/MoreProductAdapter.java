/*
 * Shows a list of JSON product objects as RecyclerView rows, each row with the name, a rupee price
 * and the first gallery image loaded through Picasso. The adapter keeps the list it is given and
 * reads it on every bind, so the row count and contents follow that list. delete removes one entry
 * and tells the RecyclerView, so the row animates out.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class MoreProductAdapter extends RecyclerView.Adapter<MoreProductAdapter.MyViewHolder> {
    /**
     * The empty list is replaced in the constructor; afterwards the field refers to the caller's
     * own list object, so delete also shrinks the caller's list.
     */
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public MoreProductAdapter(Context context, ArrayList<JSONObject> data) {
        this.context=context;
        inflater = LayoutInflater.from(context);
        homeArrayList = data;
    }

    /**
     * Position must be in 0..size-1 or ArrayList.remove throws. Notifying after the removal keeps
     * getItemCount consistent with what the RecyclerView expects.
     */
    public void delete(int position) { //removes the row
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_more_product, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        try {
            // A missing or mistyped key throws here or below, and the catch skips the remaining
            // steps, so a recycled holder keeps the previous row's values in the fields not yet
            // set.
            holder.product_nameTv.setText(homeArrayList.get(position).getString("movie_name"));

            // Example: a price of 249.5 is shown as "₹ 249.50".
            holder.product_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("price")));
            // An empty media_gallery makes getJSONObject(0) throw, which skips the two styling
            // lines below. A failed download shows the poster drawable instead.
            Picasso.with(context).load(homeArrayList.get(position).getJSONArray("media_gallery").getJSONObject(0).getString("url")).error(R.drawable.poster).into(holder.product_bigadIv);
            holder.product_bigadIv.setBackgroundColor(Color.WHITE);
            holder.product_bigadIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_view) CardView row_view;
        @BindView(R.id.product_name_textView) TextView product_nameTv;
        @BindView(R.id.product_price_textView)TextView product_priceTv;
        @BindView(R.id.product_bigad_imageView)ImageView product_bigadIv;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            // Fills the @BindView fields from itemView; they are null until this line runs.
            ButterKnife.bind(this, itemView);
        }

    }

}
