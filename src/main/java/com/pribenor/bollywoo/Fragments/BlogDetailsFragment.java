/*
 * Shows one blog post and its comments through the ServerListFragment callbacks. layout picks the
 * details layout, rows takes the "comments" array from the reply's "data" object, and adapter
 * wraps those rows in BlogCommentAdapter. showReply then fills the title, text and image from that
 * same "data" object, which the inherited reply field holds. The products button passes the post's
 * own "id" through idArgs to load, which opens BlogProductFragment with it. Taps on comment rows
 * do nothing.
 */
package com.pribenor.bollywoo.Fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.adapter.BlogCommentAdapter;
import com.pribenor.bollywoo.models.HomeEnum;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The blog post whose "id" is in the arguments: title, image, text and its comments; the
 * products button opens BlogProductFragment.
 */
public class BlogDetailsFragment extends ServerListFragment {

    public BlogDetailsFragment() {
        super("/apis_v04/blog_detail_api.php", "blog_id", 1);
    }

    /**
     * The caller's bundle becomes the arguments unchanged; BlogFragment.onTap builds it with
     * idArgs from the tapped row's "id".
     */
    public static BlogDetailsFragment newInstance(Bundle args) {
        BlogDetailsFragment fragment = new BlogDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    int layout() {
        return R.layout.fragment_content_details;
    }

    @Override
    JSONArray rows(JSONObject reply) throws JSONException {
        // getJSONObject and getJSONArray throw JSONException when "data" or "comments" is missing;
        // the method declares the exception instead of catching it.
        return reply.getJSONObject("data").getJSONArray("comments");
    }

    @Override
    RecyclerView.Adapter adapter(ArrayList<JSONObject> rows) {
        return new BlogCommentAdapter(getActivity(), rows);
    }

    /** Comments open nothing. */
    @Override
    void onTap(JSONObject row) {
    }

    @Override
    void showReply(View v) throws JSONException {
        // The same "data" object that rows took the comments from; any missing key among title,
        // text, image or id throws JSONException out of showReply.
        final JSONObject post = reply.getJSONObject("data");
        ((TextView) v.findViewById(R.id.title)).setText(post.getString("title"));
        ((TextView) v.findViewById(R.id.text)).setText(post.getString("text"));
        // "image" is a file name under the host MoviesBlogAdapter loads the blog images from.
        Picasso.with(getActivity()).load("https://www.store.example/media/catalog/category/" + post.getString("image"))
                .placeholder(R.drawable.poster).error(R.drawable.poster).into((ImageView) v.findViewById(R.id.image));
        // Read once and captured as final, so the click listener, which runs later, opens the
        // products of this post.
        final String id = post.getString("id");
        v.findViewById(R.id.products).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                load(getActivity(), HomeEnum.BlogProductFragment, idArgs(id));
            }
        });
    }
}
