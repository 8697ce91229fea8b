package com.pribenor.bollywoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.dialog.VersionChangeDialog;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.server.AppConstants;
import com.pribenor.bollywoo.utils.Session;
import com.pribenor.bollywoo.utils.SessionManagerPref;

import org.json.JSONObject;

/**
 * The launcher: LOGIN or SKIP to the home screen. When online it asks the server for the current
 * app version and tells once about each newer one.
 */
public class StartActivity extends AppCompatActivity {
    @BindView(R.id.vv)
    RelativeLayout vv;

    @OnClick(R.id.btn1)
    public void BTN1(View v) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @OnClick(R.id.btn2)
    public void BTN2(View v) {
        startActivity(new Intent(this, HomeActivty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        TypefaceHelper.typeface(this);
        // Only a background check: offline it stays silent instead of the "No Network" dialog.
        if (AppConstants.CheckInternet(this)) {
            ApiRequest.post(this, "/apis_v04/app_version_api.php", new JSONObject(), new ApiRequest.Listener() {
                @Override
                public void onResponse(JSONObject response) {
                    CheckVersion(response);
                }
            });
        }
    }

    /**
     * Shows VersionChangeDialog when the server's version is newer than the installed versionCode
     * and not the one last shown; a reply without a version is ignored.
     */
    public void CheckVersion(JSONObject response) {
        try {
            int version = Integer.parseInt(response.getString("version"));
            int installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            SessionManagerPref pref = Session.GetInstance(this);
            if (version > installed && version != pref.getVersionid()) {
                pref.setVersionid(version);
                new VersionChangeDialog(this).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
