package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;

/**
 * Build placeholder: delivered by its own issue.
 */
public class NoInternetConnectionFragment extends Fragment {
}
