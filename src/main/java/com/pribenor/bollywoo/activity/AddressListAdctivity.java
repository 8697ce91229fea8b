package com.pribenor.bollywoo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

/**
 * Build placeholder: delivered by its own issue.
 */
public class AddressListAdctivity extends AppCompatActivity {
    LinearLayout _mainview;
    LinearLayout _messageview;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
