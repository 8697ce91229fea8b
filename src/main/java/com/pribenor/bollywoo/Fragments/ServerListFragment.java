package com.pribenor.bollywoo.Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.BlogActivty;
import com.pribenor.bollywoo.activity.TrendsActivty;
import com.pribenor.bollywoo.adapter.ProductAdapter;
import com.pribenor.bollywoo.models.HomeEnum;
import com.pribenor.bollywoo.productdetails.SimpleDetailActivity;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.server.AppConstants;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.RecyclerItemClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the blog and trend screens: one request per visit whose rows fill a RecyclerView, by
 * default the products of a blog post or trend (ProductAdapter, tap → the detail activity). The
 * request runs in onCreate, so coming back from a later screen shows the rows already loaded,
 * while a fragment the activity loads again after it was popped is created again and asks anew.
 */
public abstract class ServerListFragment extends Fragment {

    private final String path;
    private final String idKey;
    private final int columns;
    final ArrayList<JSONObject> rows = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    /** The last status "1" reply of this visit; null until it came. */
    JSONObject reply;

    /**
     * idKey names the request's field for the "id" argument; the lists that start the
     * activities have none.
     */
    ServerListFragment(String path, String idKey, int columns) {
        this.path = path;
        this.idKey = idKey;
        this.columns = columns;
    }

    /** BlogActivty and TrendsActivty share no type, so their LoadFragment is picked here. */
    static void load(Activity host, HomeEnum fragment, Bundle args) {
        if (host instanceof BlogActivty) {
            ((BlogActivty) host).LoadFragment(fragment, args);
        } else {
            ((TrendsActivty) host).LoadFragment(fragment, args);
        }
    }

    /** The bundle that opens the next screen for a row or a post with this id. */
    static Bundle idArgs(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        return bundle;
    }

    /**
     * Offline, a list with no id has its activity show NoInternetConnectionFragment, whose retry
     * loads the list again; the other screens get ApiRequest's "No Network Connection" dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rows.clear();
        reply = null;
        if (idKey == null && !AppConstants.CheckInternet(getActivity())) {
            load(getActivity(), HomeEnum.NoNetworkFragment, new Bundle());
            return;
        }
        JSONObject body = new JSONObject();
        try {
            if (idKey != null) {
                body.put(idKey, getArguments().getString("id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest.post(getActivity(), path, body, new ApiRequest.Listener() {
            @Override
            public void onResponse(JSONObject response) {
                CallResponce(response);
            }
        });
    }

    /**
     * Status "1" adds the rows and shows the reply; "0" shows the server's message. A missing
     * key falls into the generic error dialog.
     */
    void CallResponce(JSONObject s) {
        try {
            if (s.getString("status").equals("1")) {
                JSONArray list = rows(s);
                for (int i = 0; i < list.length(); i++) {
                    rows.add(list.getJSONObject(i));
                }
                reply = s;
                adapter.notifyDataSetChanged();
                if (getView() != null) {
                    showReply(getView());
                }
            } else if (s.getString("status").equals("0")) {
                DialogUtil.showOkDialog(getActivity(), s.getString("message"));
            }
        } catch (Exception e) {
            DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(layout(), container, false);
        TypefaceHelper.typeface(v);
        RecyclerView recyclerView = v.findViewById(R.id.listview);
        adapter = adapter(rows);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columns));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    onTap(rows.get(position));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
        if (reply != null) {
            try {
                showReply(v);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return v;
    }

    int layout() {
        return R.layout.fragment_movie_list;
    }

    /** The rows of a status "1" reply. */
    JSONArray rows(JSONObject reply) throws JSONException {
        return reply.getJSONArray("data");
    }

    RecyclerView.Adapter adapter(ArrayList<JSONObject> rows) {
        return new ProductAdapter(getActivity(), rows);
    }

    void onTap(JSONObject row) throws JSONException {
        SimpleDetailActivity.open(getActivity(), row.getString("entity_id"), row.getString("type_id"));
    }

    /** Shows what the reply holds besides its rows (the details screens' header). */
    void showReply(View v) throws JSONException {
    }
}
