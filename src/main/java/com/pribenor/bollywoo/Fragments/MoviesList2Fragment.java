package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

/**
 * Build placeholder: delivered by its own issue.
 */
public class MoviesList2Fragment extends Fragment {
    RecyclerView recyclerView;
    ImageView video_temp;
}
