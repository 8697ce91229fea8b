/*
 * Shows one pager page for a movie whose JSON arrives as the "data" string argument. The parsed
 * "video_image" URL is loaded into the image, and a tap passes the same raw string on to
 * HomeActivty's MovieOfWeekFragment.
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.HomeActivty;
import com.pribenor.bollywoo.models.HomeEnum;

import org.json.JSONObject;

/**
 * One page of the home's video pager: the video image of the movie in the "data" argument (a JSON
 * string); a tap opens the movie of the week with the same data.
 */
public class VideoSliderFragment extends Fragment {

    /**
     * ButterKnife binds this view in onCreateView.
     */
    @BindView(R.id.loc_image)
    ImageView loc_image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_slider, container, false);
        ButterKnife.bind(this, view);
        TypefaceHelper.typeface(view);
        try {
            // If parsing fails or the image key is missing, the error is only logged, the image
            // keeps its layout default, and the tap handler is still set.
            JSONObject movie = new JSONObject(getArguments().getString("data"));
            Picasso.with(getActivity()).load(movie.getString("video_image")).placeholder(R.drawable.poster)
                    .error(R.drawable.poster).into(loc_image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loc_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The unparsed argument string is passed on unchanged, so the next screen parses
                // it again itself.
                bundle.putString("data", getArguments().getString("data"));
                ((HomeActivty) getActivity()).LoadFragment(HomeEnum.MovieOfWeekFragment, bundle);
            }
        });
        return view;
    }
}
