package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Build placeholder: delivered by its own issue.
 */
public class BlogFragment extends Fragment {
    public static BlogFragment newInstance(Bundle args) {
        BlogFragment fragment = new BlogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
