/*
 * Shows a list of JSON records as cast rows, each with a name and a round image. RecyclerView
 * creates rows through onCreateViewHolder, where the holder sizes them from the screen width in
 * MyApps.WIDTH. onBindViewHolder fills each row from its record, and delete removes a record from
 * the caller's list and reports the removal.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.MyApps;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class StarCastAdapter extends RecyclerView.Adapter<StarCastAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();

    public StarCastAdapter(Context context, ArrayList<JSONObject> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        homeArrayList = data;
    }

    /**
     * Later records shift down by one, and the notify lets RecyclerView renumber the rows below
     * without a full refresh. A position outside the list makes remove throw.
     */
    public void delete(int position) {
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_startcast, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            holder._proname.setText(homeArrayList.get(position).getString("title"));
            // Picasso decodes the image cropped to fill 150 by 150 pixels and shows the poster
            // drawable if loading fails. A missing "title" or "filename" key skips the rest and
            // only prints the trace.
            Picasso.with(context)
                    .load(homeArrayList.get(position).getString("filename"))
                    .centerCrop()
                    .resize(150, 150)
                    .error(R.drawable.poster)
                    .into(holder._proimage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id._proimage)
        CircularImageView _proimage;

        @BindView(R.id._proname)
        TextView _proname;

        @BindView(R.id.view)
        LinearLayout view;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            TypefaceHelper.typeface(itemView);
            // With a WIDTH of 1080, the row becomes 360 by 360 and the image 270 by 270. The
            // multiply runs before the divide, so only one integer truncation happens: 1081 gives
            // 27025/100 = 270.
            view.setLayoutParams(new FrameLayout.LayoutParams(MyApps.WIDTH / 3, MyApps.WIDTH / 3));
            _proimage.setLayoutParams(new LinearLayout.LayoutParams(MyApps.WIDTH * 25 / 100, MyApps.WIDTH * 25 / 100));

        }
    }
}
