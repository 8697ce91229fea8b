/*
 * Shows a list of plain strings, one per row, in a TextView from simple_text_row. The list is held
 * by reference, so delete removes from the caller's list. Any other change the caller makes
 * appears only after a notify call.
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
import java.util.List;

@SuppressLint("ResourceAsColor")
public class SimpleTextAdapter extends RecyclerView.Adapter<SimpleTextAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<String> homeArrayList=new ArrayList<>();

    public  SimpleTextAdapter(Context context, List<String> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        homeArrayList=data;
    }

    /**
     * Removes the string at position and animates the row away. An out-of-range position makes the
     * list throw.
     */
    public void delete(int position) {
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public SimpleTextAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.simple_text_row, parent, false);
        return new SimpleTextAdapter.MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(SimpleTextAdapter.MyViewHolder holder, int position) {
        try {
            // Each row shows its element exactly as stored, with no formatting.
            holder.t1.setText(homeArrayList.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.t1)
        TextView t1;


        public MyViewHolder(View view) {
            super(view);
            // get the reference of item view's
            ButterKnife.bind(this, view);
            // Applies the helper's typeface to the row once its text view is bound.
            TypefaceHelper.typeface(view);
        }
    }

}
