package com.pribenor.bollywoo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;

/**
 * One info page: the String extra "index" picks its title and text from the info_title and
 * info_text arrays (0 about, 1 cash on delivery, 2 free delivery, 3 easy returns).
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        int index = Integer.parseInt(getIntent().getStringExtra("index"));
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_back_white);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title)).setText(getResources().getStringArray(R.array.info_title)[index]);
        ((TextView) findViewById(R.id.info_text)).setText(getResources().getStringArray(R.array.info_text)[index]);
        TypefaceHelper.typeface(this);
    }
}
