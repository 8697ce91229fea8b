/*
 * Loads the logged-in customer's orders and lists them as formatted text. onCreateView sets up the
 * list with a SimpleTextAdapter over rows and a tap handler reading orderIds, then, only when the
 * session has a login, posts the customer id to the orders endpoint. CallResponce refills rows and
 * orderIds together in one loop, so a row's position is also the index of its order id, which the
 * tap passes to ReturnOrderActivity as "order_id".
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.ReturnOrderActivity;
import com.pribenor.bollywoo.adapter.SimpleTextAdapter;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.RecyclerItemClickListener;
import com.pribenor.bollywoo.utils.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The customer's orders from the server, one text row each; a tap opens the order's return flow.
 */
public class MyOrderFragment extends Fragment {

    /**
     * rows and orderIds are parallel lists: entry i of each describes the same order.
     */
    private final ArrayList<String> rows = new ArrayList<String>();
    private final ArrayList<String> orderIds = new ArrayList<String>();
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, so the inflated view is cast and returned
        // directly.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_movie_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new SimpleTextAdapter(getActivity(), rows));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ReturnOrderActivity.class);
                // Indexes orderIds by the tapped position, which holds because both lists are
                // filled in the same loop.
                intent.putExtra("order_id", orderIds.get(position));
                startActivity(intent);
            }
        }));
        // The drawer opens this screen without asking for a login first.
        if (!Session.GetInstance(getActivity()).IsLogin()) {
            // Without a login the empty list is returned and no request is sent.
            DialogUtil.showWhoopsDialog(getActivity(), "Please Login First");
            return recyclerView;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Any failure while building or sending the request is only logged, leaving the list
            // empty.
            jsonObject.put("customer_id", Session.GetInstance(getActivity()).getUserDetail().getUserid());
            ApiRequest.post(getActivity(), "/apis_v04/orders_api.php", jsonObject, new ApiRequest.Listener() {
                @Override
                public void onResponse(JSONObject response) {
                    CallResponce(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return recyclerView;
    }

    /**
     * Status "1" lists the orders: number, date, total and status a row.
     */
    private void CallResponce(JSONObject s) {
        try {
            if (s.getString("status").equals("1")) {
                JSONArray data = s.getJSONArray("data");
                // Both lists are cleared before refilling, so a repeated reply replaces the orders
                // instead of appending to them.
                rows.clear();
                orderIds.clear();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject order = data.getJSONObject(i);
                    orderIds.add(order.getString("order_id"));
                    // Example: increment_id "100" and grand_total 1499.5 give "Order #100", the
                    // date line, "Total: ₹ 1499.50" and the status line; %.2f needs getDouble, so
                    // a non-numeric total throws and the generic error dialog shows.
                    rows.add(String.format("Order #%s\n%s\nTotal: ₹ %.2f\nStatus: %s", order.getString("increment_id"),
                            order.getString("created_at"), order.getDouble("grand_total"), order.getString("status")));
                }
                // One notify after the loop redraws the list with all rows at once.
                recyclerView.getAdapter().notifyDataSetChanged();
            } else {
                // Any status other than "1" shows the server's message.
                DialogUtil.showOkDialog(getActivity(), s.getString("message"));
            }
        } catch (Exception e) {
            DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
        }
    }
}
