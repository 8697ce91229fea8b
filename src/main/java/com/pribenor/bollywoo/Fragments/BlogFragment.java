/*
 * Lists the blog categories from the server in a two-column grid through the ServerListFragment
 * callbacks: adapter wraps the rows in MoviesBlogAdapter, and onTap sends the tapped row's "id"
 * through idArgs to BlogDetailsFragment. The constructor passes null where the detail screens pass
 * "blog_id".
 */
package com.pribenor.bollywoo.Fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.pribenor.bollywoo.adapter.MoviesBlogAdapter;
import com.pribenor.bollywoo.models.HomeEnum;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The blog categories in a two-column grid; a tap opens the post in BlogDetailsFragment.
 */
public class BlogFragment extends ServerListFragment {

    public BlogFragment() {
        super("/apis_v04/blogs_api.php", null, 2);
    }

    public static BlogFragment newInstance(Bundle args) {
        BlogFragment fragment = new BlogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    RecyclerView.Adapter adapter(ArrayList<JSONObject> rows) {
        return new MoviesBlogAdapter(getActivity(), rows);
    }

    @Override
    void onTap(JSONObject row) throws JSONException {
        // getString throws JSONException on a row without "id"; onTap declares it rather than
        // catching.
        load(getActivity(), HomeEnum.BlogDetailsFragment, idArgs(row.getString("id")));
    }
}
