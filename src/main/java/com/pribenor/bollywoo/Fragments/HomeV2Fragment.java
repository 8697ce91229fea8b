package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rd.PageIndicatorView;

/**
 * Build placeholder: delivered by its own issue.
 */
public class HomeV2Fragment extends Fragment {
    LinearLayout MoviesProductView;
    LinearLayout NewProductView;
    LinearLayout TrendingProductView;
    RelativeLayout c_view1;
    LinearLayout c_view2;
    LinearLayout c_view3;
    LinearLayout c_view4;
    RelativeLayout cat_view1;
    LinearLayout cat_view2;
    LinearLayout cat_view3;
    LinearLayout cat_view4;
    PageIndicatorView indicator;
    PageIndicatorView indicator_slider;
    RecyclerView list_next_chnage;
    LinearLayout m_view1;
    RelativeLayout m_view2;
    LinearLayout m_view3;
    LinearLayout m_view4;
    LinearLayout next_change_view;
    RelativeLayout offer;
    ImageView offer_pic;
    ImageView offer_pic3;
    ImageView partner;
    ViewPager slider;
    ViewPager video_list;
    ViewPager viewpager_location;
    ViewPager viewpager_media;
    ViewPager viewpager_offer;

    public void NN(View v) {
    }

    public void PP(View v) {
    }

    public void b1(View v) {
    }

    public void b2(View v) {
    }

    public void b3(View v) {
    }

    public void b4(View v) {
    }

    public void b5(View v) {
    }

    public void bestBtn(View v) {
    }

    public void codBtn(View v) {
    }

    public void ereturnBtn(View v) {
    }

    public void freeDBtn(View v) {
    }

    public void style_checkBtn(View v) {
    }
}
