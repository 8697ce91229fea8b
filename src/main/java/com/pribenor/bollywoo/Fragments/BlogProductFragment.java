package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Build placeholder: delivered by its own issue.
 */
public class BlogProductFragment extends Fragment {
    public static BlogProductFragment newInstance(Bundle args) {
        BlogProductFragment fragment = new BlogProductFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
