/*
 * A FrameLayout that inflates row_movie_location and shows a ViewPager with one page for each
 * element of a JSON array. refreshState must be called before the pager can show anything. It
 * stores the array and a position, then installs a new adapter that reads the array through the
 * outer instance. Pages are full-size frames colored by index, red for even and blue for odd. Only
 * the array's length is used, and viewPosition is only stored.
 */
package com.pribenor.bollywoo.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pribenor.bollywoo.R;

import org.json.JSONArray;

public class ViewWithViewPager extends FrameLayout {

    public ViewWithViewPager(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.row_movie_location, this);
        viewPager = findViewById(R.id.viewpager);
    }

    int viewPosition = 0;
    ViewPager viewPager;
    JSONArray jsonArray;

    public void refreshState(int position, JSONArray jsonArray) {
        viewPosition = position;
        this.jsonArray = jsonArray;
        // A fresh adapter on each call makes the pager recount pages from the new array.
        viewPager.setAdapter(new ViewPagerAdapter());
    }

    public class ViewPagerAdapter extends PagerAdapter {

        public ViewPagerAdapter() {
        }

        @Override
        public int getCount() {
            // jsonArray must already be set by refreshState, or this throws.
            return jsonArray.length();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout layout = new FrameLayout(container.getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(layoutParams);
            // Page 0 is red, page 1 blue, page 2 red again.
            layout.setBackgroundColor(position % 2 == 0 ? Color.RED : Color.BLUE);
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the view itself, so it can be removed directly and
            // isViewFromObject needs only an identity check.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
