/*
 * Inflates the static contact layout and applies TypefaceHelper's font to the whole view tree
 * before returning it; nothing is loaded, so all text comes from the layout.
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;

/**
 * The shop's address, phone and email, all from strings.
 */
public class ContactFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_contact, container, false);
        TypefaceHelper.typeface(v);
        return v;
    }
}
