package com.pribenor.bollywoo.Fragments;

import android.os.Bundle;

/**
 * The products of the trend whose "id" is in the arguments; a tap opens the detail activity.
 */
public class TrendsProductFragment extends ServerListFragment {

    public TrendsProductFragment() {
        super("/apis_v04/trend_products_api.php", "trend_id", 2);
    }

    public static TrendsProductFragment newInstance(Bundle args) {
        TrendsProductFragment fragment = new TrendsProductFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
