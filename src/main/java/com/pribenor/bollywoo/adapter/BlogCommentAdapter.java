/*
 * Shows blog comments in a RecyclerView, with one JSONObject per row. The adapter uses the
 * caller's list as its backing store. onCreateViewHolder inflates a comment row and binds its
 * views. onBindViewHolder copies the user, created_time and comment strings for the position into
 * the holder's three text views. delete removes a row and tells the RecyclerView which position is
 * gone.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class BlogCommentAdapter extends RecyclerView.Adapter<BlogCommentAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();

    public BlogCommentAdapter(Context context,ArrayList<JSONObject> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Only the reference is kept. Changes the caller makes to this list show up only after a
        // notify call on this adapter.
        this.homeArrayList=data;
    }

    public void delete(int position) {
        homeArrayList.remove(position);
        // Notify after removing, so the RecyclerView drops this row and shifts later rows up by
        // one. position must be in 0..size-1, or remove throws.
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_blog_comment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // getString throws for a missing key. The catch only logs, so any text view not yet set
        // keeps what the holder showed for its previous row.
        try {
            holder.txt1.setText(homeArrayList.get(position).getString("user"));
            holder.txt2.setText(homeArrayList.get(position).getString("created_time"));
holder.txt3.setText(homeArrayList.get(position).getString("comment"));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt1)
        TextView txt1;
        @BindView(R.id.txt2)
        TextView txt2;
        @BindView(R.id.txt3)
        TextView txt3;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Applies TypefaceHelper's typeface to the inflated row.
            TypefaceHelper.typeface(itemView);
        }
    }

}
