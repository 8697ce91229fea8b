/*
 * Lists the trend categories through ServerListFragment with TrendsAdapter, one column wide. A tap
 * loads TrendsDetailsFragment with the row's id.
 */
package com.pribenor.bollywoo.Fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.pribenor.bollywoo.adapter.TrendsAdapter;
import com.pribenor.bollywoo.models.HomeEnum;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The trend categories, one card a row; a tap opens the trend in TrendsDetailsFragment.
 */
public class TrendsFragment extends ServerListFragment {

    public TrendsFragment() {
        // A null idKey makes the request carry no id field, and while offline the host shows
        // NoNetworkFragment instead.
        super("/apis_v04/trends_api.php", null, 1);
    }

    public static TrendsFragment newInstance(Bundle args) {
        TrendsFragment fragment = new TrendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    RecyclerView.Adapter adapter(ArrayList<JSONObject> rows) {
        return new TrendsAdapter(getActivity(), rows);
    }

    @Override
    void onTap(JSONObject row) throws JSONException {
        // A row without "id" throws, and the base class only logs it.
        load(getActivity(), HomeEnum.TrendsDetailsFragment, idArgs(row.getString("id")));
    }
}
