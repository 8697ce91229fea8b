/*
 * Turns each saved address of the session's user into one display string and gives the list to a
 * RecyclerView through SimpleTextAdapter. If the user has no addresses, the main view is hidden
 * and the message view shown, but the empty adapter is still attached.
 */
package com.pribenor.bollywoo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.adapter.SimpleTextAdapter;
import com.pribenor.bollywoo.utils.Session;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The logged-in user's saved addresses, one text row each; with none, the message view instead.
 */
public class AddressListAdctivity extends AppCompatActivity {
    @BindView(R.id._mainview)
    LinearLayout _mainview;
    @BindView(R.id._messageview)
    LinearLayout _messageview;
    @BindView(R.id.listview)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        // The @BindView fields stay null until this call, so it must come before the typeface pass
        // and before any field is touched.
        ButterKnife.bind(this);
        TypefaceHelper.typeface(this);
        ArrayList<String> rows = new ArrayList<String>();
        for (JSONObject a : Session.GetInstance(this).getUserDetail().getUserAddressDTOs()) {
            // optString returns a default instead of throwing, so an address with a missing key
            // still makes a row, just with gaps. Each row has five lines: name, street, city with
            // region and postcode, country code, then telephone.
            rows.add(a.optString("firstname") + " " + a.optString("lastname") + "\n" + a.optString("street")
                    + "\n" + a.optString("city") + ", " + a.optString("region") + " " + a.optString("postcode")
                    + "\n" + a.optString("country_id") + "\n" + a.optString("telephone"));
        }
        // Decided only after every address has been turned into a row.
        if (rows.isEmpty()) {
            _mainview.setVisibility(View.GONE);
            _messageview.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SimpleTextAdapter(this, rows));
    }
}
