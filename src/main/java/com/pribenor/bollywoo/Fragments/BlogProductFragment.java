package com.pribenor.bollywoo.Fragments;

import android.os.Bundle;

/**
 * The products of the blog post whose "id" is in the arguments; a tap opens the detail activity.
 */
public class BlogProductFragment extends ServerListFragment {

    public BlogProductFragment() {
        super("/apis_v04/blog_products_api.php", "blog_id", 2);
    }

    public static BlogProductFragment newInstance(Bundle args) {
        BlogProductFragment fragment = new BlogProductFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
