package com.pribenor.bollywoo.Fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.adapter.SpottedAdapter;
import com.pribenor.bollywoo.models.HomeEnum;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The trend whose "id" is in the arguments (from a tap in TrendsFragment, or TrendsActivty's
 * extras with "goto" "details"): name, image, description and its spotted looks; the products
 * button opens TrendsProductFragment.
 */
public class TrendsDetailsFragment extends ServerListFragment {

    public TrendsDetailsFragment() {
        super("/apis_v04/trend_detail_api.php", "trend_id", 1);
    }

    public static TrendsDetailsFragment newInstance(Bundle args) {
        TrendsDetailsFragment fragment = new TrendsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    int layout() {
        return R.layout.fragment_content_details;
    }

    @Override
    JSONArray rows(JSONObject reply) throws JSONException {
        return reply.getJSONObject("data").getJSONArray("spotted");
    }

    @Override
    RecyclerView.Adapter adapter(ArrayList<JSONObject> rows) {
        return new SpottedAdapter(getActivity(), rows);
    }

    /** Spotted looks open nothing. */
    @Override
    void onTap(JSONObject row) {
    }

    @Override
    void showReply(View v) throws JSONException {
        final JSONObject trend = reply.getJSONObject("data");
        ((TextView) v.findViewById(R.id.title)).setText(trend.getString("name"));
        ((TextView) v.findViewById(R.id.text)).setText(trend.getString("description"));
        // "image" is a file name under the host TrendsAdapter loads the trend images from.
        Picasso.with(getActivity()).load("https://www.storefront.example/media/catalog/category/" + trend.getString("image"))
                .placeholder(R.drawable.poster).error(R.drawable.poster).into((ImageView) v.findViewById(R.id.image));
        final String id = trend.getString("id");
        v.findViewById(R.id.products).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                load(getActivity(), HomeEnum.TrendsProductFragment, idArgs(id));
            }
        });
    }
}
