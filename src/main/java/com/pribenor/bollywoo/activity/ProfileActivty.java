package com.pribenor.bollywoo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import com.pribenor.bollywoo.models.HomeEnum;

/**
 * Build placeholder: delivered by its own issue.
 */
public class ProfileActivty extends AppCompatActivity {
    public void LoadFragment(HomeEnum fragmentEnum, Bundle bundle) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
