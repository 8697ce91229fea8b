package com.pribenor.bollywoo.Fragments;

import android.support.v4.app.Fragment;

/**
 * Build placeholder: delivered by its own issue.
 */
public class OrderFragment4 extends Fragment {
    public void Reload() {
    }
}
