/*
 * Shows a full-screen, untitled dialog listing categories from a JSON array, each followed by
 * checkbox rows for its sub-categories, and reports the user's pick to a FilterDeleget. onCreate
 * builds one row per category and calls UpdateSubCategory right after adding it. As a result the
 * shared LinearLayout holds each category directly above its own sub-categories. Tapping a
 * category row calls OnSelect and checking a sub-category calls OnSelect2; either one dismisses
 * the dialog, while the close button dismisses without a callback.
 */
package com.pribenor.bollywoo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribenor.bollywoo.R;

import org.json.JSONArray;

public class FilterDialogForMovies extends Dialog {


    @BindView(R.id.list)
    LinearLayout list;
    FilterDeleget filterDeleget;
    Activity activity;
    /**
     * Array of category objects, each read for its "name", "count" and "subcat" keys; the
     * constructor replaces this empty default.
     */
    private JSONArray DATA = new JSONArray();

    public FilterDialogForMovies(Activity a, FilterDeleget filterDeleget, JSONArray DATA) {
        super(a);
        this.activity = a;
        this.filterDeleget = filterDeleget;
        this.DATA = DATA;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.filter_dialog_for_movies);
        // Binding after setContentView is what lets the list field resolve to the inflated layout.
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < DATA.length(); i++) {
            View view = activity.getLayoutInflater().inflate(R.layout.simple_checkbox_row1, null);
            // Copied to a final local so each click listener keeps its own category position
            // rather than the loop counter.
            final int index = i;
            try {
                ((TextView) view.findViewById(R.id.t1)).setText(DATA.getJSONObject(index).getString("name"));
                ((TextView) view.findViewById(R.id.t2)).setText(DATA.getJSONObject(index).getString("count"));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            filterDeleget.OnSelect(index, DATA.getJSONObject(index).getString("name"));
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The row is added only after both name and count have been read, so a missing key
                // throws into the catch below and skips the row and all its sub-categories. A
                // missing "subcat" array throws after this add, so the category still shows, with
                // no children.
                list.addView(view);
                UpdateSubCategory(index, DATA.getJSONObject(i).getJSONArray("subcat"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Adds a checkbox row for each sub-category of the category at parentIndex.
    private void UpdateSubCategory(final int parentIndex, final JSONArray data) {
        for (int i = 0; i < data.length(); i++) {
            View view = activity.getLayoutInflater().inflate(R.layout.simple_checkbox_row2, null);
            final int index = i;
            try {
                ((CheckBox) view.findViewById(R.id.t1)).setText(data.getJSONObject(index).getString("name"));
                ((TextView) view.findViewById(R.id.t2)).setText(data.getJSONObject(index).getString("count"));
                ((CheckBox) view.findViewById(R.id.t1)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Fires only on checking, not unchecking. parentIndex and index together
                        // identify the sub-category: the third child of the first category gives
                        // OnSelect2(0, 2, name).
                        if (b) {
                            try {
                                filterDeleget.OnSelect2(parentIndex, index, data.getJSONObject(index).getString("name"));
                                dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unlike category rows, this add sits outside the try, so a sub-category whose name or
            // count is missing still appears, with the layout's default text for anything not set.
            list.addView(view);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(R.id.closeBtn)
    public void closeBtn(View view) {
        dismiss();
    }
}
