/*
 * Shows a list of JSON category records as rows with a name, a product count and an image.
 * RecyclerView gets rows from onCreateViewHolder, whose holder sets each row's height to half the
 * screen width. onBindViewHolder fills each row from the record at that position. delete removes a
 * record from the caller's list and reports the removal.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.MyApps;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class TrendsAdapter extends RecyclerView.Adapter<TrendsAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();

    public TrendsAdapter(Context context, ArrayList<JSONObject> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        homeArrayList = data;
    }

    /**
     * Later records shift down by one position, and a position outside the list makes remove
     * throw.
     */
    public void delete(int position) {
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.row_trends, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        try {
            holder._proname.setText(homeArrayList.get(position).getString("name"));
            // Only counts above one take the plural, so 3 gives "3 Products " while 1 and 0 give
            // "1 Product " and "0 Product ". getString turns the numeric count into text for the
            // label.
            if (homeArrayList.get(position).getInt("category_product_count") > 1) {
                holder._proname3.setText(homeArrayList.get(position).getString("category_product_count") + " Products ");
            } else {
                holder._proname3.setText(homeArrayList.get(position).getString("category_product_count") + " Product ");

            }
            // The image value is a file name appended to a fixed catalog category path, and the
            // poster drawable shows if loading fails.
            Picasso.with(context)
                    .load("https://www.storefront.example/media/catalog/category/" + homeArrayList.get(position).getString("image"))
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

        @BindView(R.id._proname)
        TextView _proname;

        @BindView(R.id._proname3)
        TextView _proname3;

        @BindView(R.id.view)
        LinearLayout view;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            TypefaceHelper.typeface(itemView);
            // The row fills the parent's width and, for a WIDTH of 1080, is 540 pixels tall.
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MyApps.WIDTH / 2));

        }
    }
}
