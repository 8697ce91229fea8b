package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Build placeholder: delivered by its own issue.
 */
public class BlogDetailsFragment extends Fragment {
    public static BlogDetailsFragment newInstance(Bundle args) {
        BlogDetailsFragment fragment = new BlogDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
