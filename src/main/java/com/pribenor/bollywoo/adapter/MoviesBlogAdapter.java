/*
 * Shows JSON category objects as square RecyclerView tiles, each tile with a name and a round
 * category image. The tile and image sizes come from MyApps.WIDTH and are set once when each
 * holder is created. Binding reads name and image from the shared list on every call. delete
 * removes an entry and notifies the RecyclerView.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.MyApps;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class MoviesBlogAdapter extends RecyclerView.Adapter<MoviesBlogAdapter.MyViewHolder> {
    /**
     * Points at the caller's list once constructed, so delete changes the caller's list as well.
     */
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public MoviesBlogAdapter(Context context, ArrayList<JSONObject> data) {
        this.context=context;
        inflater = LayoutInflater.from(context);
        homeArrayList = data;
    }

    /**
     * The position must be a valid index; the notify call follows the removal so the adapter's
     * count is already updated.
     */
    public void delete(int position) { //removes the row
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_movie_blog, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        try {

            holder._proname.setText(homeArrayList.get(position).getString("name"));

            // fit() waits until the view is measured and scales the image to its size; centerCrop
            // fills the circle. The poster shows while the image loads and if it fails.
            Picasso.with(context).load("https://www.store.example/media/catalog/category/"+homeArrayList.get(position).getString("image")).fit()
                    .placeholder(R.drawable.poster).centerCrop().error(R.drawable.poster).into(holder._proimage);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view) LinearLayout view;
        @BindView(R.id._proname) TextView _proname;
        @BindView(R.id._proimage) CircularImageView _proimage;
        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            TypefaceHelper.typeface(itemView);
            // Example: with MyApps.WIDTH at 1080, the tile is 540 by 540 and the image is 432 by
            // 432. If WIDTH is still 0 when holders are created, the tiles get zero size. These
            // params replace the ones set when the layout was inflated.
            view.setLayoutParams(new FrameLayout.LayoutParams(MyApps.WIDTH/2, MyApps.WIDTH/2));
            _proimage.setLayoutParams(new LinearLayout.LayoutParams(MyApps.WIDTH*40/100, MyApps.WIDTH*40/100));

        }

    }

}
