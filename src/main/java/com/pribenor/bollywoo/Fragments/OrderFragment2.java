/*
 * Second return step: lists the items chosen in step one and asks for the package condition. Its
 * data lives in the activity's intent, not in the fragment: ItemRows parses the "items" JSON that
 * OrderFragment1 wrote, Condition formats the chosen condition, and Refresh copies both into the
 * list and the info text. The option button opens PackageConditionDialog, stores its id and text
 * as extras and refreshes; next calls SecondTabValidation only once "package_condition" is
 * present.
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.ReturnOrderActivity;
import com.pribenor.bollywoo.adapter.SimpleTextAdapter;
import com.pribenor.bollywoo.dialog.PackageConditionDialog;
import com.pribenor.bollywoo.utils.DialogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Return step 2: the chosen items and the package condition, which goes to the activity's intent
 * as "package_condition" (its number) and "package_condition_txt".
 */
public class OrderFragment2 extends Fragment {

    /**
     * The adapter holds this list, so Refresh replaces its contents in place instead of assigning
     * a new list.
     */
    private final ArrayList<String> rows = new ArrayList<String>();
    private RecyclerView recyclerView;
    private TextView info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order_step, container, false);
        TypefaceHelper.typeface(v);
        info = v.findViewById(R.id._info);
        recyclerView = v.findViewById(R.id.listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new SimpleTextAdapter(getActivity(), rows));
        // Both steps inflate fragment_order_step; only this one makes the condition option
        // visible.
        v.findViewById(R.id._option).setVisibility(View.VISIBLE);
        v.findViewById(R.id._option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageConditionDialog dialog = new PackageConditionDialog(getActivity());
                dialog.SetEvent(new PackageConditionDialog.SelectEvent() {
                    @Override
                    public void OnSubmit(Intent msg) {
                        // The dialog's "id" is stored as the condition's number and its "txt" as
                        // the label Condition shows.
                        getActivity().getIntent().putExtra("package_condition", msg.getStringExtra("id"));
                        getActivity().getIntent().putExtra("package_condition_txt", msg.getStringExtra("txt"));
                        Refresh();
                    }
                });
                dialog.show();
            }
        });
        v.findViewById(R.id._next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "package_condition" is checked; the text extra is not required separately.
                if (getActivity().getIntent().hasExtra("package_condition")) {
                    ((ReturnOrderActivity) getActivity()).SecondTabValidation();
                } else {
                    DialogUtil.showWhoopsDialog(getActivity(), "Please Select Package Condition.");
                }
            }
        });
        return v;
    }

    /**
     * Rereads the choices of the earlier steps from the activity's intent.
     */
    public void Refresh() {
        // Needs onCreateView to have run, since it uses recyclerView and info; called earlier it
        // throws NullPointerException.
        rows.clear();
        rows.addAll(ItemRows(getActivity()));
        recyclerView.getAdapter().notifyDataSetChanged();
        info.setText(Condition(getActivity()));
    }

    /**
     * One text per chosen item: name, quantity and reason.
     */
    static ArrayList<String> ItemRows(Activity activity) {
        ArrayList<String> list = new ArrayList<String>();
        try {
            // A missing or malformed "items" extra throws here; the error is only logged and the
            // rows built so far, possibly none, are returned.
            JSONArray items = new JSONArray(activity.getIntent().getStringExtra("items"));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // Example: name "Kurta", msg1 "2" and txt "Wrong size" give the three lines
                // "Kurta", "Qty: 2" and "Wrong size".
                list.add(item.getString("name") + "\nQty: " + item.getString("msg1") + "\n" + item.getString("txt"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    static String Condition(Activity activity) {
        String condition = activity.getIntent().getStringExtra("package_condition_txt");
        // Before a condition is chosen the return summary string shows; afterwards "Package
        // condition: " followed by the chosen text.
        return condition == null ? activity.getString(R.string.return_summary) : "Package condition: " + condition;
    }
}
