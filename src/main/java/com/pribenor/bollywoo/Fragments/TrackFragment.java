/*
 * Looks up one order: the number typed in the field is posted when the track button is tapped, and
 * the reply's order number, creation time and status are written into a text view. An empty entry
 * is refused locally, and replies with status "0" show the server's message.
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;

import org.json.JSONObject;

/**
 * Asks the server for an order by its number and shows the order's status.
 */
public class TrackFragment extends Fragment {

    private EditText orderTxt;
    private TextView statusTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_track, container, false);
        TypefaceHelper.typeface(v);
        orderTxt = v.findViewById(R.id._ordertxt);
        statusTv = v.findViewById(R.id.status);
        v.findViewById(R.id.trackbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Track();
            }
        });
        return v;
    }

    /**
     * An empty number only shows a message; otherwise the number is posted as "order_id".
     */
    private void Track() {
        // Trimming makes an entry of only spaces count as empty.
        String number = orderTxt.getText().toString().trim();
        if (number.length() == 0) {
            DialogUtil.showOkDialog(getActivity(), "Please enter order number");
            return;
        }
        // The old result is cleared before the request, so an earlier order's status is not left
        // on screen while the new reply is awaited.
        statusTv.setText("");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("order_id", number);
            ApiRequest.post(getActivity(), "/apis_v04/order_track_api.php", jsonObject, new ApiRequest.Listener() {
                @Override
                public void onResponse(JSONObject response) {
                    CallResponce(response);
                }
            });
        } catch (Exception e) {
            // A failure while building the request is only logged, and no dialog is shown.
            e.printStackTrace();
        }
    }

    /**
     * Status "1" shows the order's number, date and status; "0" shows the server's message.
     */
    public void CallResponce(JSONObject s) {
        try {
            if (s.getString("status").equals("1")) {
                JSONObject order = s.getJSONObject("data");
                // For example, increment_id 100000123 and status "pending" give three lines:
                // "Order #100000123", the created_at value, then "Status: pending".
                statusTv.setText("Order #" + order.getString("increment_id") + "\n"
                        + order.getString("created_at") + "\nStatus: " + order.getString("status"));
            } else if (s.getString("status").equals("0")) {
                DialogUtil.showOkDialog(getActivity(), s.getString("message"));
            }
        } catch (Exception e) {
            // A missing "data" object or a missing field lands here. A status other than "1" or
            // "0" changes nothing.
            DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
        }
    }
}
