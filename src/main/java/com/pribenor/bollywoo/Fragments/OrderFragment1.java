/*
 * First step of returning an order: posts the "order_id" argument to the order items endpoint,
 * appends the returned items to DATA and shows them in an OrderItemAdapter set to the return type.
 * The next button runs Continue, which gathers the checked items and, if there are any, chains one
 * reason dialog per item through AskReason. When every chosen item has its answers, the list is
 * written as a JSON string into the activity's intent as "items" and
 * ReturnOrderActivity.FirstTabValidation moves on; OrderFragment2 reads that extra back.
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
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.ReturnOrderActivity;
import com.pribenor.bollywoo.adapter.OrderItemAdapter;
import com.pribenor.bollywoo.dialog.OrderReturnItemResionDialog;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Return step 1: the order's items; the checked ones each get a quantity and a reason, then go to
 * the activity's intent as "items" for the next steps.
 */
public class OrderFragment1 extends Fragment {

    /**
     * The adapter is given this same list; Continue reads each object's "check" flag from it.
     */
    private final ArrayList<JSONObject> DATA = new ArrayList<JSONObject>();
    private OrderItemAdapter orderItemAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order_step, container, false);
        TypefaceHelper.typeface(v);
        ((TextView) v.findViewById(R.id._info)).setText(R.string.return_select_items);
        RecyclerView recyclerView = v.findViewById(R.id.listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderItemAdapter = new OrderItemAdapter(getActivity(), DATA);
        orderItemAdapter.setTYPE("return");
        recyclerView.setAdapter(orderItemAdapter);
        v.findViewById(R.id._next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Continue();
            }
        });
        try {
            JSONObject jsonObject = new JSONObject();
            // Without arguments getArguments returns null and this throws; the exception is only
            // logged and no items load.
            jsonObject.put("order_id", getArguments().getString("order_id"));
            ApiRequest.post(getActivity(), "/apis_v04/order_items_api.php", jsonObject, new ApiRequest.Listener() {
                @Override
                public void onResponse(JSONObject response) {
                    CallResponce(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    private void CallResponce(JSONObject s) {
        try {
            if (s.getString("status").equals("1")) {
                JSONArray data = s.getJSONArray("data");
                // Items are appended without clearing, so a second reply would list them again.
                for (int i = 0; i < data.length(); i++) {
                    DATA.add(data.getJSONObject(i));
                }
                orderItemAdapter.notifyDataSetChanged();
            } else {
                DialogUtil.showOkDialog(getActivity(), s.getString("message"));
            }
        } catch (Exception e) {
            DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
        }
    }

    private void Continue() {
        ArrayList<JSONObject> chosen = new ArrayList<JSONObject>();
        for (JSONObject item : DATA) {
            // optBoolean gives false for items lacking the "check" key.
            if (item.optBoolean("check")) {
                chosen.add(item);
            }
        }
        if (chosen.isEmpty()) {
            DialogUtil.showWhoopsDialog(getActivity(), "Please Select Items To Return.");
        } else {
            // Starts the dialog chain at the first chosen item.
            AskReason(chosen, 0);
        }
    }

    /**
     * Asks the quantity and reason of chosen item index, one dialog after the other; after the
     * last one the choices are handed on and step 2 opens.
     */
    private void AskReason(final ArrayList<JSONObject> chosen, final int index) {
        // Ends the chain once every chosen item is answered. Example: two chosen items open
        // dialogs for index 0 and 1, and the call with index 2 writes the extra.
        if (index == chosen.size()) {
            // new JSONArray(chosen) serializes the objects with their added msg1, msg2 and txt
            // keys; OrderFragment2.ItemRows parses this string back.
            getActivity().getIntent().putExtra("items", new JSONArray(chosen).toString());
            ((ReturnOrderActivity) getActivity()).FirstTabValidation();
            return;
        }
        OrderReturnItemResionDialog dialog = new OrderReturnItemResionDialog(getActivity());
        dialog.SetEvent(new OrderReturnItemResionDialog.SelectEvent() {
            @Override
            public void OnSubmit(Intent msg) {
                try {
                    // The dialog's answers are stored on the item itself; OrderFragment2 shows
                    // msg1 as the quantity and txt as the reason.
                    chosen.get(index).put("msg1", msg.getStringExtra("msg1"));
                    chosen.get(index).put("msg2", msg.getStringExtra("msg2"));
                    chosen.get(index).put("txt", msg.getStringExtra("txt"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The next dialog opens only after this one submits; if OnSubmit never fires, the
                // chain stops and nothing is handed on.
                AskReason(chosen, index + 1);
            }
        });
        dialog.show();
    }
}
