package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Build placeholder: delivered by its own issue.
 */
public class TrendsProductFragment extends Fragment {
    public static TrendsProductFragment newInstance(Bundle args) {
        TrendsProductFragment fragment = new TrendsProductFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
