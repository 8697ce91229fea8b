/*
 * Lists related products from a JSON array. Each row shows the product name, its price in rupees
 * with two decimals, and the first image of its media_gallery. The array is held by reference, so
 * delete removes the element from the caller's array as well.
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

import org.json.JSONArray;

@SuppressLint("ResourceAsColor")
public class ReletedAdapter extends RecyclerView.Adapter<ReletedAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private JSONArray homeArrayList=new JSONArray();

    public  ReletedAdapter(Context context, JSONArray data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        homeArrayList=data;
    }

    /**
     * Removes the element at position from the shared array and animates the row away.
     */
    public void delete(int position) {
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ReletedAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_releted_prdouct, parent, false);
        return new ReletedAdapter.MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ReletedAdapter.MyViewHolder holder, int position) {
        try {
            // A missing name, price or image list throws here and leaves the rest of this row
            // unset.
            holder._proname.setText(homeArrayList.getJSONObject(position).getString("name"));
            // The price is always shown with two decimals, so 149.5 appears as "₹ 149.50".
            holder._proname3.setText(String.format("₹ %.2f",homeArrayList.getJSONObject(position).getDouble("price")));
            // Only the first gallery entry is used. The poster drawable appears only when the load
            // fails, since no placeholder is set.
            Picasso.with(context).load(homeArrayList.getJSONObject(position).getJSONArray("media_gallery").getJSONObject(0).getString("url")) .error(R.drawable.poster).into(holder._proimage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return homeArrayList.length();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id._proname)
        TextView _proname;
         @BindView(R.id._proname3)
        TextView _proname3;
        @BindView(R.id._proimage)
        ImageView _proimage;
         @BindView(R.id.view)
        LinearLayout view;

        public MyViewHolder(View view) {
            super(view);
            // get the reference of item view's
            ButterKnife.bind(this, view);
            // Applies the helper's typeface to the row after its fields are bound.
            TypefaceHelper.typeface(view);
        }
    }

}
