/*
 * Shows a list of JSON records as rows, each with a title, a product name, a price and three
 * images. RecyclerView asks onCreateViewHolder for row views, and MyViewHolder wires each view to
 * its fields. onBindViewHolder then fills a row from the record at its position, and delete
 * shrinks the same list and tells the view. The list is the caller's own instance, so changes made
 * elsewhere show up on the next bind but need their own notify call.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.TopAlignedImageView;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class SpottedAdapter extends RecyclerView.Adapter<SpottedAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();

    public SpottedAdapter(Context context, ArrayList<JSONObject> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Keeps the caller's list reference itself, replacing the empty default list.
        homeArrayList = data;
    }

    /**
     * Removing the record shifts later ones down by one, and the notify lets RecyclerView animate
     * that single row and renumber those below. The position must be in 0..size-1, or remove
     * throws.
     */
    public void delete(int position) {
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_spotted, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Any missing or mistyped key throws a JSONException, which skips every later step for
        // this row and only prints the trace.
        try {
            holder.title1.setText(homeArrayList.get(position).getString("spottedTitle"));
            holder.t1.setText(homeArrayList.get(position).getString("spottedTitle"));
            holder.t2.setText(homeArrayList.get(position).getString("productName"));
            // The price shows the lowest price first, so 499 gives "₹ 499.00". A present, non-null
            // special price then overwrites it, so 399.5 gives "₹ 399.50".
            holder.title2.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("productlowestprice")));

            if (homeArrayList.get(position).has("productspecialprice") && !homeArrayList.get(position).isNull("productspecialprice")) {
                holder.title2.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("productspecialprice")));
            }
            // The spotted image goes into both _proimage and im1. Picasso shows the poster
            // drawable in place of any image that fails to load.
            Picasso.with(context)
                    .load(homeArrayList.get(position).getString("spottedImage"))
                    .error(R.drawable.poster)
                    .into(holder._proimage);

            Picasso.with(context)
                    .load(homeArrayList.get(position).getString("spottedImage"))
                    .error(R.drawable.poster)
                    .into(holder.im1);
            Picasso.with(context)
                    .load(homeArrayList.get(position).getString("productimage"))
                    .error(R.drawable.poster)
                    .into(holder.im2);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id._proimage)
        ImageView _proimage;

        @BindView(R.id.t1)
        TextView t1;

        @BindView(R.id.t2)
        TextView t2;

        @BindView(R.id.title1)
        TextView title1;

        @BindView(R.id.title2)
        TextView title2;

        @BindView(R.id.im1)
        TopAlignedImageView im1;

        @BindView(R.id.im2)
        TopAlignedImageView im2;

        @BindView(R.id.view)
        LinearLayout view;


        /**
         * The bind call fills the annotated fields, so nothing may read them before it runs. The
         * typeface is then applied across the row's view tree.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            TypefaceHelper.typeface(itemView);

        }
    }
}
