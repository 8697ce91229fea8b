/*
 * Shows the accessories menu and turns taps on six tiles into navigation. Each click handler
 * builds a Bundle holding a category_id string, plus a title for b2 and b4. It then asks the
 * hosting HomeActivty to load either the accessories list or the best-product accessories screen.
 * The handlers are wired only after onViewCreated binds the view, so the inflated layout must
 * contain exp1, exp2 and b1 to b4.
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

public class v4_AccessoriesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_v4_accessories, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Finds exp1, exp2 and b1 to b4 in view and attaches click listeners that call the methods
        // below; a missing id throws here.
        ButterKnife.bind(this, view);
    }


    @OnClick(R.id.exp1)
    public void exp1(View view) {
        // The fragment must be attached to a HomeActivty, or the cast or call fails. exp1 and b1
        // send the same id, 342, and exp2 and b3 both send 343.
        Bundle args = new Bundle();
        args.putString("category_id", "342");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.AsseccoriesFragment, args);
    }

    @OnClick(R.id.exp2)
    public void exp2(View view) {
        Bundle args = new Bundle();
        args.putString("category_id", "343");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.AsseccoriesFragment, args);
    }

    @OnClick(R.id.b1)
    public void b1(View view) {
        Bundle args = new Bundle();
        args.putString("category_id", "342");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.AsseccoriesFragment, args);
    }

    @OnClick(R.id.b2)
    public void b2(View view) {
        Bundle args = new Bundle();
        args.putString("category_id", "347");
        // Only the best-product screen gets a title; the plain category handlers pass category_id
        // alone.
        args.putString("title", "Best Of Man Accessories");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.BestProductAccessoriesFragment, args);
    }

    @OnClick(R.id.b3)
    public void b3(View view) {
        Bundle args = new Bundle();
        args.putString("category_id", "343");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.AsseccoriesFragment, args);
    }

    @OnClick(R.id.b4)
    public void b4(View view) {
        Bundle args = new Bundle();
        args.putString("category_id", "348");
        args.putString("title", "Best Of Woman Accessories");
        ((HomeActivty) getActivity()).LoadFragment(HomeEnum.BestProductAccessoriesFragment, args);
    }

}
