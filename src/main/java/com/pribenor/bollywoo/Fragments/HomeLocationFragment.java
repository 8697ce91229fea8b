/*
 * Shows one location entry. onViewCreated parses the JSON string passed as the "data" argument and
 * fills the title, movie name and image from it. It then reads the description, phone, website and
 * email out of the HTML held in the "description" field using Jsoup. The contact rows start hidden
 * and appear only when their text is found; tapping them starts email, browser or dialer intents.
 * A call goes through only once CALL_PHONE is granted, otherwise it resumes from
 * onRequestPermissionsResult under request code 42. Any failure while filling the views is caught
 * and printed, which leaves the screen partly filled.
 */
package com.pribenor.bollywoo.Fragments;

import android.Manifest;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.LocationMainActivty;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class HomeLocationFragment extends Fragment {

    /**
     * Parsed form of the "data" argument, set once in onViewCreated and read only there.
     */
    private JSONObject DATA;
    @BindView(R.id.loc_image)ImageView loc_image;
    @BindView(R.id.description)TextView description;
    @BindView(R.id.email)TextView email;
    @BindView(R.id.mobile)TextView mobile;
    @BindView(R.id.website)TextView website;
    @BindView(R.id.title_loc)TextView title_loc;
    @BindView(R.id.moviename)TextView moviename;
    @BindView(R.id.moviename2)TextView moviename2;
    @BindView(R.id.email1)LinearLayout email1;
    @BindView(R.id.mobile1)LinearLayout mobile1;
    @BindView(R.id.website1)LinearLayout website1;
    /**
     * The bundle must carry a "data" JSON string and a "more" boolean, because onViewCreated reads
     * both from getArguments().
     */
    public static HomeLocationFragment newInstance(Bundle bundle) {
        HomeLocationFragment fragment = new HomeLocationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.location_row, container, false);
    }
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before any use of the @BindView fields below; until it runs they are
        // null.
        ButterKnife.bind(this, view);
        TypefaceHelper.typeface(view);

        try {
            // JSONObject.getString throws if a key is absent, so a missing or malformed "data"
            // value, or a missing "movie_name", "image", "name" or "description" key, jumps to the
            // catch and skips all later steps.
            DATA=new JSONObject(getArguments().getString("data"));
            // INVISIBLE keeps the button's layout space, whereas GONE (used for the contact rows)
            // removes it.
            if(getArguments().getBoolean("more")){
                view.findViewById(R.id.morebtn).setVisibility(View.VISIBLE);
            }else{
                view.findViewById(R.id.morebtn).setVisibility(View.INVISIBLE);
            }
            moviename2.setText(DATA.getString("movie_name"));
            Picasso.with(getActivity()).load("https://catalog.example/media/catalog/product/"+DATA.getString("image")).into(loc_image);
            title_loc.setText(DATA.getString("name"));
            Document html = Jsoup.parse(DATA.getString("description"));
            // These rows are hidden first and shown below only when their text is non-empty, so an
            // entry with no contact data shows no empty rows.
            email1.setVisibility(View.GONE);
            website1.setVisibility(View.GONE);
            mobile1.setVisibility(View.GONE);


            email1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/html");
                    // EXTRA_EMAIL expects an array of addresses; here it holds the single address
                    // shown in the email view.
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{email.getText().toString()});
                    i.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                    i.putExtra(Intent.EXTRA_TEXT, "I'm email body.");
                    startActivity(Intent.createChooser(i, "Send Email"));
                }

            });
            website1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = website.getText().toString();
                    // A site given without a scheme opens as http.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://" + url;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            });


            mobile1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_CALL in CALL needs CALL_PHONE at runtime, so the call starts here
                    // only if it is already granted; otherwise the request is made with code 42
                    // and onRequestPermissionsResult finishes the call.
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED) {
                        CALL();

                    } else {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CALL_PHONE},42);
                    }

                }
            });

            // Jsoup joins the text of every <p> element with spaces, so "<p>A</p><p>B</p>" gives
            // "A B"; if there is no <p>, the whole body text is used instead.
            String des=html.body().getElementsByTag("p").text();
            if(des.length()==0){
                des=html.body().text();
            }
            description.setText(des);

            // Collects the text of elements whose class attribute equals "contact"; an empty
            // result leaves the phone row hidden.
            String mob=html.body().getElementsByAttributeValue("class","contact").text();
            if(mob.length()>0){
                mobile1.setVisibility(View.VISIBLE);
                mobile.setText(mob);
            }
            // website and email come from one element, separated by a space
            String siteAndEmail=html.body().getElementsByAttributeValue("class","webiste").text();
            String[] parts=siteAndEmail.trim().split(" ");
            if(parts.length>0 && parts[0].length()>0){
                website1.setVisibility(View.VISIBLE);
                website.setText(parts[0]);
            }if(parts.length>1 && parts[1].length()>0){
                email1.setVisibility(View.VISIBLE);
                email.setText(parts[1]);
            }
        } catch (Exception e) {
            // Views that were filled before the failure keep their values, and rows not yet
            // revealed stay hidden.
            e.printStackTrace();
        }


    }

    /**
     * Dials whatever text is in the mobile view at the moment of the call. Both callers reach it
     * only after the permission check.
     */
    private void CALL() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile.getText().toString()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull  String permissions[], @NonNull  int[] grantResults) {
        // 42 matches the request code used in the mobile row's listener. Only grantResults[0] is
        // checked because a single permission was requested.
        switch (requestCode) {
            case 42: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CALL();

                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Wired to morebtn by HomeLocationFragment_ViewBinding. It opens LocationMainActivty with an
     * "id" extra set to "57", whatever entry is shown.
     */
    @OnClick(R.id.morebtn)
    public void MORE(View v){
        Intent intent=new Intent(getActivity(),LocationMainActivty.class);
        Bundle b=new Bundle();
        b.putString("id","57");
        intent.putExtras(b);
        startActivity(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
