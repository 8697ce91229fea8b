package com.pribenor.bollywoo.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pages of framework fragments, added to and removed from the given (child) fragment manager as
 * the pager needs them (support-v13's FragmentPagerAdapter is not available).
 */
public class ChildFragmentPagerAdapter extends PagerAdapter {
    private FragmentManager manager;
    private ArrayList<Fragment> fragments;
    private FragmentTransaction transaction;

    public ChildFragmentPagerAdapter(FragmentManager manager, ArrayList<Fragment> fragments) {
        this.manager = manager;
        this.fragments = fragments;
    }

    /**
     * A page still held by the manager under its tag (after the pager's view was rebuilt, as on
     * back) is reused rather than added twice.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = container.getId() + ":" + position;
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = fragments.get(position);
            transaction().add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        transaction().remove((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
            transaction = null;
            manager.executePendingTransactions();
        }
    }

    private FragmentTransaction transaction() {
        if (transaction == null) {
            transaction = manager.beginTransaction();
        }
        return transaction;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
