package com.pribenor.bollywoo.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;

import org.json.JSONObject;

/**
 * The movie of the week: MoviesListFragment's product grid for the movie in the "data" argument,
 * with the movie's video image on top; a tap on the image opens the video URL.
 */
public class MoviesList2Fragment extends MoviesListFragment {

    @BindView(R.id.video_temp)
    ImageView video_temp;

    @Override
    int layoutId() {
        return R.layout.fragment_movie_list2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent binds recyclerView and video_temp through MoviesList2Fragment_ViewBinding.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        try {
            JSONObject movie = new JSONObject(getArguments().getString("data"));
            final String url = movie.getString("video_url");
            Picasso.with(getActivity()).load(movie.getString("video_image")).placeholder(R.drawable.poster)
                    .error(R.drawable.poster).into(video_temp);
            video_temp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }
}
