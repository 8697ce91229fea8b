package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.widget.ImageView;

/**
 * Build placeholder: delivered by its own issue.
 */
public class VideoSliderFragment extends Fragment {
    ImageView loc_image;
}
