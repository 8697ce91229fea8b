/*
 * Shows location inspirations in a RecyclerView, one JSONObject per row, reading from the caller's
 * list directly. onCreateViewHolder inflates the inspiration row and binds its image and two text
 * views. onBindViewHolder puts the item's description in txt1 and its name in txt2, then loads the
 * first media_gallery image. delete removes a row and notifies the RecyclerView of the position.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class LocationInspirationAdapter extends RecyclerView.Adapter<LocationInspirationAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();


    public LocationInspirationAdapter(Context context,ArrayList<JSONObject> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Stores the caller's list by reference. Edits made through either reference reach the
        // other, but the RecyclerView sees them only after a notify call.
        this.homeArrayList=data;
    }

    public void delete(int position) {
        homeArrayList.remove(position);
        // notifyItemRemoved follows the removal so later rows shift up by one. position must be in
        // 0..size-1, or remove throws.
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_inspiration_location, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            // Setting txt1 first means a missing description throws before the name and image are
            // set. Those views then keep what the holder last showed.
            holder.txt1.setText(homeArrayList.get(position).getString("description"));
            holder.txt2.setText(homeArrayList.get(position).getString("name"));
            // Only the first gallery entry is loaded. An empty array or a missing url throws,
            // after both texts are already set. The poster shows while loading and after a
            // failure.
            Picasso.with(context).load(homeArrayList.get(position).getJSONArray("media_gallery")
                    .getJSONObject(0).getString("url"))
                    .placeholder(R.drawable.poster)
                    .error(R.drawable.poster)
                    .into(holder._proimage);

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
        @BindView(R.id.txt1)
        TextView txt1;
        @BindView(R.id.txt2)
        TextView txt2;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Applies TypefaceHelper's typeface to the inflated row.
            TypefaceHelper.typeface(itemView);
        }
    }

}
