package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Build placeholder: delivered by its own issue.
 */
public class TrendsDetailsFragment extends Fragment {
    public static TrendsDetailsFragment newInstance(Bundle args) {
        TrendsDetailsFragment fragment = new TrendsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
