package com.pribenor.bollywoo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;

/**
 * Build placeholder: delivered by its own issue.
 */
public class StartActivity extends AppCompatActivity {
    @BindView(R.id.vv)
    RelativeLayout vv;

    @OnClick(R.id.btn1)
    public void BTN1(View v) {
    }

    @OnClick(R.id.btn2)
    public void BTN2(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        TypefaceHelper.typeface(this);
    }
}
