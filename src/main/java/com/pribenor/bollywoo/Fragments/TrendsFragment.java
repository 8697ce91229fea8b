package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Build placeholder: delivered by its own issue.
 */
public class TrendsFragment extends Fragment {
    public static TrendsFragment newInstance(Bundle args) {
        TrendsFragment fragment = new TrendsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
