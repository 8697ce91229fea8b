/*
 * Feeds a ViewPager with one ImageView per JSON entry. Each view is built and added in
 * instantiateItem and removed in destroyItem, so the view itself serves as the page key. Picasso
 * shows the poster drawable while the image loads and again if loading fails.
 */
package com.pribenor.bollywoo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.RecyclerItemClickListener;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One page per entry, showing the picture at its "image" URL; a tap hands the page's position to
 * the listener.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<JSONObject> data;
    private RecyclerItemClickListener.OnItemClickListener listener;

    public ImagePagerAdapter(Context context, ArrayList<JSONObject> data, RecyclerItemClickListener.OnItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.with(context).load(data.get(position).optString("image")).placeholder(R.drawable.poster)
                .error(R.drawable.poster).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the page is built, so the listener receives the entry's
                // index in data.
                listener.onItemClick(v, position);
            }
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // The count follows data's size at each call; the pager sees added entries only after
        // notifyDataSetChanged.
        return data.size();
    }
}
