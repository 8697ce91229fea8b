/*
 * Shows the last step of a return: the chosen items and the package condition, with a submit
 * button that sends the return to the server. onCreateView builds the list and wires the button.
 * Reload then fills the rows and the info text from OrderFragment2's helpers, which read the
 * activity's intent. Submit rebuilds the chosen items from that intent's "items" extra and posts
 * them with the order, the session's customer id and the package condition. CallResponce hands a
 * success to ReturnOrderActivity and shows any refusal as a dialog.
 */
package com.pribenor.bollywoo.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.ReturnOrderActivity;
import com.pribenor.bollywoo.adapter.SimpleTextAdapter;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Return step 3: the summary of the choices and the submit that sends the return to the server.
 */
public class OrderFragment4 extends Fragment {

    /**
     * The adapter holds this same list, so Reload changes it in place and only has to notify the
     * adapter.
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
        Button submit = v.findViewById(R.id._next);
        submit.setText(R.string.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Submit();
            }
        });
        return v;
    }

    /**
     * Rereads the choices of the earlier steps from the activity's intent.
     */
    public void Reload() {
        // Reload needs onCreateView to have run first, because recyclerView and info are only set
        // there.
        rows.clear();
        rows.addAll(OrderFragment2.ItemRows(getActivity()));
        recyclerView.getAdapter().notifyDataSetChanged();
        info.setText(OrderFragment2.Condition(getActivity()));
    }

    /**
     * Posts each chosen item with its quantity (msg1), reason number (msg2) and reason text (txt).
     */
    private void Submit() {
        try {
            Intent choices = getActivity().getIntent();
            // The "items" extra is a JSON array string. Each entry must have item_id, msg1, msg2
            // and txt, or getString throws and nothing is posted.
            JSONArray chosen = new JSONArray(choices.getStringExtra("items"));
            JSONArray items = new JSONArray();
            for (int i = 0; i < chosen.length(); i++) {
                JSONObject item = new JSONObject();
                item.put("item_id", chosen.getJSONObject(i).getString("item_id"));
                item.put("qty", chosen.getJSONObject(i).getString("msg1"));
                item.put("reason", chosen.getJSONObject(i).getString("msg2"));
                item.put("comment", chosen.getJSONObject(i).getString("txt"));
                items.put(item);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("order_id", choices.getStringExtra("order_id"));
            // The customer id comes from the logged-in session, not from the intent.
            jsonObject.put("customer_id", Session.GetInstance(getActivity()).getUserDetail().getUserid());
            jsonObject.put("package_condition", choices.getStringExtra("package_condition"));
            jsonObject.put("items", items);
            ApiRequest.post(getActivity(), "/apis_v04/return_request_api.php", jsonObject, new ApiRequest.Listener() {
                @Override
                public void onResponse(JSONObject response) {
                    CallResponce(response);
                }
            });
        } catch (Exception e) {
            // A build failure here is only logged, so the user sees no dialog and no request goes
            // out.
            e.printStackTrace();
        }
    }

    private void CallResponce(JSONObject s) {
        try {
            // On success the activity validates the third tab before it shows the thanks message.
            if (s.getString("status").equals("1")) {
                ((ReturnOrderActivity) getActivity()).ThirdTabValidation();
                ((ReturnOrderActivity) getActivity()).ShowThanks(s.getString("message"));
            } else {
                DialogUtil.showOkDialog(getActivity(), s.getString("message"));
            }
        } catch (Exception e) {
            // A missing status or message, or a host that is not a ReturnOrderActivity (the cast
            // throws), ends up in this generic dialog.
            DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
        }
    }
}
