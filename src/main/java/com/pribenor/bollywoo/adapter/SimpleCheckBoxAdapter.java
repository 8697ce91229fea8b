/*
 * Shows a list of category JSON objects as check boxes, each labelled with the category name and
 * its product count. The checked state is read from each object's "selected" flag on every bind.
 * The adapter sets no listener, so tapping a box does not change the list here.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class SimpleCheckBoxAdapter extends RecyclerView.Adapter<SimpleCheckBoxAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<JSONObject> homeArrayList=new ArrayList<>();

    public  SimpleCheckBoxAdapter(Context context, List<JSONObject> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        homeArrayList=data;
    }

    /**
     * Removes the object at position from the caller's list and animates the row away.
     */
    public void delete(int position) {
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public SimpleCheckBoxAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.simple_checkbox_row, parent, false);
        return new SimpleCheckBoxAdapter.MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(SimpleCheckBoxAdapter.MyViewHolder holder, int position) {
        try {
            // For example, catname "Shoes" with category_product_count "12" gives the label
            // "Shoes(12)", with no space before the bracket.
            holder.t1.setText(homeArrayList.get(position).getString("catname")+"("+homeArrayList.get(position).getString("category_product_count")+")");

            // The box is set both ways on every bind, so a reused holder does not keep the
            // previous row's state. A missing "selected" key throws, though, and the box keeps
            // whatever it had.
            if(homeArrayList.get(position).getBoolean("selected")){
                holder.t1.setChecked(true);
            } else {
                holder.t1.setChecked(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.t1) CheckBox t1;

        public MyViewHolder(View view) {
            super(view);
            // get the reference of item view's
            ButterKnife.bind(this, view);
            TypefaceHelper.typeface(view);
        }
    }

}
