package com.pribenor.bollywoo.Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.BlogActivty;
import com.pribenor.bollywoo.models.HomeEnum;

/**
 * Shown by BlogActivty and TrendsActivty when their list could not load offline. Retry loads
 * the host's list again; back shows the empty list, from which back finishes.
 */
public class NoInternetConnectionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_no_internet, container, false);
        TypefaceHelper.typeface(v);
        v.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity host = getActivity();
                // Popped at once, the list is destroyed, so LoadFragment runs its onCreate again,
                // which asks the server; popped in the same batch as the load, it would not.
                getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ServerListFragment.load(host, host instanceof BlogActivty
                        ? HomeEnum.BlogFragment : HomeEnum.TrendsFragment, new Bundle());
            }
        });
        return v;
    }
}
