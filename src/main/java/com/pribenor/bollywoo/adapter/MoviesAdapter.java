/*
 * Shows JSON category objects as RecyclerView rows. Each row has a name, a product count, a
 * featured image, a "New" badge for entries created less than 30 days ago, and up to three product
 * thumbnails. Binding runs through nested try blocks. A date that fails to parse only hides the
 * badge, and a missing thumbnail falls back to the poster. A failure outside those blocks aborts
 * the rest of the bind. delete removes an entry from the shared list and notifies the
 * RecyclerView.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.TopAlignedImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {
    /**
     * After construction this is the caller's list object, so delete also changes the caller's
     * list.
     */
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public MoviesAdapter(Context context, ArrayList<JSONObject> data) {
        this.context=context;
        inflater = LayoutInflater.from(context);
        homeArrayList = data;
    }

    /**
     * Position must be a valid index or ArrayList.remove throws; the notify call has to follow the
     * removal so the count matches.
     */
    public void delete(int position) { //removes the row
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_movie, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        try {
            // Holders are recycled, so the badge is hidden first; otherwise a "New" badge shown
            // for an earlier row would carry over to this one.
            holder._msg.setVisibility(View.INVISIBLE);
            String dtStart = homeArrayList.get(position).getString("created_at");
            // created_at must match this pattern exactly or parse throws ParseException. The text
            // is read in the device's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long diff;
            try {
                Date date1,date2;

                date2 = format.parse(dtStart);
                date1 =  Calendar.getInstance().getTime();
                //in milliseconds
                diff = date1.getTime() - date2.getTime();
                // Converts milliseconds to whole days; integer division truncates. Example: 29
                // days and 23 hours gives 29, which shows the badge, while exactly 30 days gives
                // 30, which does not. A future date gives a negative value and also shows the
                // badge.
                diff = diff / 1000 / 60 / 60 / 24;
                if (diff < 30) {
                    holder._msg.setText("New");
                    holder._msg.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder._proname.setText(homeArrayList.get(position).getString("name"));
            // Chooses the label by the integer value. Examples: 3 gives "3 Products " and 1 or 0
            // gives "1 Product " or "0 Product ". The trailing space is part of the text.
            if(homeArrayList.get(position).getInt("category_product_count")>1)
                holder._proname2.setText(homeArrayList.get(position).getString("category_product_count")+" Products ");
            else
                holder._proname2.setText(homeArrayList.get(position).getString("category_product_count")+" Product ");

            // The featured_mobile_image value is appended as a file name under the category media
            // path. A failed load shows the poster.
            Picasso.with(context).load("https://www.store.example/media/catalog/category/"+homeArrayList.get(position).getString("featured_mobile_image")).error(R.drawable.poster).into(holder._proimage);

            try {
                // Each slot takes the second-to-last gallery entry of product 0, 1 or 2. With
                // fewer products or fewer than two entries the lookup throws inside its own try,
                // and that slot is put back to the poster.
                JSONArray gallery = homeArrayList.get(position).getJSONArray("products").getJSONObject(0).getJSONArray("media_gallery");
                Picasso.with(context).load(gallery.getJSONObject(gallery.length()-2).getString("url")).placeholder(R.drawable.poster).error(R.drawable.poster).into(holder.img1);
            }catch (Exception e){
                e.printStackTrace();
                // Loading a null path makes Picasso set the placeholder without a request, so this
                // slot does not keep an image from a recycled row.
                Picasso.with(context).load((String) null).placeholder(R.drawable.poster).into(holder.img1);
            }

            try {
                // Same lookup as the first slot, for the second product.
                JSONArray gallery = homeArrayList.get(position).getJSONArray("products").getJSONObject(1).getJSONArray("media_gallery");
                Picasso.with(context).load(gallery.getJSONObject(gallery.length()-2).getString("url")).placeholder(R.drawable.poster).error(R.drawable.poster).into(holder.img2);
            }catch (Exception e){
                e.printStackTrace();
                Picasso.with(context).load((String) null).placeholder(R.drawable.poster).into(holder.img2);
            }

            try {
                // Same lookup, for the third product.
                JSONArray gallery = homeArrayList.get(position).getJSONArray("products").getJSONObject(2).getJSONArray("media_gallery");
                Picasso.with(context).load(gallery.getJSONObject(gallery.length()-2).getString("url")).placeholder(R.drawable.poster).error(R.drawable.poster).into(holder.img3);
            }catch (Exception e){
                e.printStackTrace();
                Picasso.with(context).load((String) null).placeholder(R.drawable.poster).into(holder.img3);
            }
        }catch (Exception e){
            // Reached when a key that is read outside the inner try blocks is missing, for example
            // name or category_product_count. Views not yet set keep their old values.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view) RelativeLayout view;
        @BindView(R.id._proname) TextView _proname;
        @BindView(R.id._proname2) TextView _proname2;
        @BindView(R.id._proimage) ImageView _proimage;
        @BindView(R.id._msg) TextView _msg;
        @BindView(R.id.img1) TopAlignedImageView img1;
        @BindView(R.id.img2) TopAlignedImageView img2;
        @BindView(R.id.img3) TopAlignedImageView img3;
        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Applies TypefaceHelper to the whole row once when the holder is created, not on
            // every bind.
            TypefaceHelper.typeface(itemView);
        }

    }

}
