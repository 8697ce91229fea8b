/*
 * Shows the apparels menu and maps taps on six tiles to navigation requests. Each handler packs a
 * category_id, plus a title for b2 and b4, into a Bundle. It then asks the host HomeActivty to
 * open either the apparels list or the best-product screen. onViewCreated must bind the inflated
 * view before any handler can fire.
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.HomeActivty;
import com.pribenor.bollywoo.models.HomeEnum;

public class v4_ApperalsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_v4_apperals, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches listeners for exp1, exp2 and b1 to b4 that call the methods below; it throws if
        // any of those ids is absent from the layout.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.exp1)
    public void exp1(View view) {
        // Requires a HomeActivty host, or the cast fails. exp1 and b1 both send 341, and exp2 and
        // b3 both send 340.
        Bundle args = new Bundle();
        args.putString("category_id", "341");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.ApperalsFragment, args);
    }

    @OnClick(R.id.exp2)
    public void exp2(View view) {
        Bundle args = new Bundle();
        args.putString("category_id", "340");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.ApperalsFragment, args);
    }

    @OnClick(R.id.b1)
    public void b1(View view) {
        Bundle args = new Bundle();
        args.putString("category_id", "341");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.ApperalsFragment, args);
    }

    @OnClick(R.id.b2)
    public void b2(View view) {
        Bundle args = new Bundle();
        // The best-product screen gets a title as well as the id; the list handlers send
        // category_id alone.
        args.putString("category_id", "345");
        args.putString("title", "Best Of Actor Apparels");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.BestProductFragment, args);
    }

    @OnClick(R.id.b3)
    public void b3(View view) {
        Bundle args = new Bundle();
        args.putString("category_id", "340");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.ApperalsFragment, args);
    }

    @OnClick(R.id.b4)
    public void b4(View view) {
        Bundle args = new Bundle();
        args.putString("category_id", "346");
        args.putString("title", "Best Of Actress Apparels");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.BestProductFragment, args);
    }

}
