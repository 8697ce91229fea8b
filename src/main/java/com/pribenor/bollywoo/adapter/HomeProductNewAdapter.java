/*
 * Lists products in a RecyclerView as square tiles, each half the screen width, showing name,
 * first gallery image and, when nonzero, a rupee price. Rows live in homeArrayList; add and delete
 * change it and notify the RecyclerView of the affected position. onCreateViewHolder inflates and
 * sizes a tile. onBindViewHolder fills it from the JSONObject at that position and hides the price
 * view for items priced at zero.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.MyApps;
import com.pribenor.bollywoo.utils.SingleShotImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class HomeProductNewAdapter extends RecyclerView.Adapter<HomeProductNewAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();

    public HomeProductNewAdapter(Context context,JSONArray data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void delete(int position) {
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position may be 0..size; add(item, size()) appends. The list changes before the notify call,
     * so the RecyclerView sees the new count.
     */
    public void add(JSONObject item, int position) {
        homeArrayList.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row__home_product, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            // Keeps this holder out of RecyclerView's recycled pool, so tiles that scroll away are
            // discarded and fresh ones are inflated.
            holder.setIsRecyclable(false);
            holder.product_descTv.setText(homeArrayList.get(position).getString("name"));
            // Uses only the first media_gallery entry. An empty array or a missing url throws,
            // which skips the price handling below and leaves the price view as inflated. The
            // poster shows while loading and on failure.
            Picasso.with(context).load(homeArrayList.get(position).getJSONArray("media_gallery")
                    .getJSONObject(0).getString("url"))
                    .error(R.drawable.poster)
                    .placeholder(R.drawable.poster)
                    .into(holder.product_smalladIv);
            // A price of exactly 0 hides the view with GONE, so it takes no space. Any other value
            // makes it VISIBLE again. For example, 250 shows "₹ 250.00", formatted in the default
            // locale.
            if(homeArrayList.get(position).getDouble("price")!=0) {
                holder.product_priceTv.setVisibility(View.VISIBLE);
                holder.product_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("price")));
            }
            else {
                holder.product_priceTv.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_desc_textView)
        TextView product_descTv;
        @BindView(R.id.product_price_textView)
        TextView product_priceTv;
        @BindView(R.id.product_smallad_imageView)
        SingleShotImageView product_smalladIv;
        @BindView(R.id.row_view)
        LinearLayout row_view;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            TypefaceHelper.typeface(itemView);
            // Both sides are MyApps.WIDTH/2, giving a square tile; integer division drops the
            // remainder, so a WIDTH of 1081 yields 540.
            row_view.setLayoutParams(new LinearLayout.LayoutParams(MyApps.WIDTH/2, MyApps.WIDTH/2));

        }
    }

}
