/*
 * Shows a two-column grid of products taken from a JSON string passed in the fragment arguments
 * under "data", and opens a detail screen when an item is tapped. In onCreateView, the product
 * objects are pulled from featured_cat_video.video_data[i].product into a list that is handed to
 * ProductAdapter, and the same list is kept for the tap handler. Parsing or setup failures are
 * caught and printed, so the inflated view is still returned, possibly with no adapter attached.
 * AddData inserts into the adapter and so needs onCreateView to have run first.
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.adapter.ProductAdapter;
import com.pribenor.bollywoo.productdetails.BundleDetailActivity;
import com.pribenor.bollywoo.productdetails.ConfigDetailActivity;
import com.pribenor.bollywoo.productdetails.LocationActivity;
import com.pribenor.bollywoo.productdetails.SimpleDetailActivity;
import com.pribenor.bollywoo.utils.RecyclerItemClickListener;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.SlideInDownAnimator;

import org.json.JSONObject;

public class MoviesListFragment extends Fragment {

    private GridLayoutManager gridLayoutManager;
    /**
     * Created in onCreateView; AddData uses it, so it is null until the view has been built.
     */
    private ProductAdapter productAdapter;

    @BindView(R.id.listview)
    RecyclerView recyclerView;

    public MoviesListFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(layoutId(), container, false);
        // Must run before recyclerView is used, because it assigns the @BindView field from the
        // inflated view.
        ButterKnife.bind(this, v);
        try {
            // A missing argument bundle, a missing "data" key or text that is not a JSON object
            // all end in the outer catch, which leaves the grid without an adapter.
            JSONObject object=new JSONObject(this.getArguments().getString("data"));
            // Final because the tap listener captures it and indexes it by the tapped position, so
            // it must line up item for item with what the adapter was given.
            final ArrayList<JSONObject> DATA = new ArrayList<JSONObject>();
            // An entry without a "product" object is skipped by the inner catch, so the list can
            // be shorter than the array. For example, with three entries where the second lacks
            // "product", the list holds two items and position 1 maps to the third entry.
            for (int i=0;i<object.getJSONObject("featured_cat_video").optJSONArray("video_data").length();i++) {
                try {
                    DATA.add(object.getJSONObject("featured_cat_video").optJSONArray("video_data").getJSONObject(i).getJSONObject("product"));
                } catch (Exception jsonEx) {
                    jsonEx.printStackTrace();
                }
            }
                gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                productAdapter = new ProductAdapter(getActivity(),DATA);
                recyclerView.setAdapter(productAdapter);
                // Stops the list from passing nested scroll events to a scrolling parent.
                recyclerView.setNestedScrollingEnabled(false);
                // Items slide in from above and overshoot slightly (tension 1), and add and remove
                // animations each last 500 ms.
                recyclerView.setItemAnimator(new SlideInDownAnimator(new OvershootInterpolator(1f)));
                recyclerView.getItemAnimator().setAddDuration(500);
                recyclerView.getItemAnimator().setRemoveDuration(500);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        try {
                            Bundle bundle=new Bundle();
                            // A missing "entity_id" or "type_id" throws and is caught below, so
                            // the tap does nothing.
                            bundle.putString("product_id",DATA.get(position).getString("entity_id"));
                            bundle.putString("type",DATA.get(position).getString("type_id"));

                            // The product type picks the screen: "bundle", "simple" and "virtual"
                            // each have their own activity, and any other value opens
                            // ConfigDetailActivity. Every branch passes the same product_id and
                            // type extras.
                            if (bundle.getString("type").equals("bundle")) {
                                Intent intent = new Intent(getActivity(), BundleDetailActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (bundle.getString("type").equals("simple")) {
                                Intent intent = new Intent(getActivity(), SimpleDetailActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (bundle.getString("type").equals("virtual")) {
                                Intent intent = new Intent(getActivity(), LocationActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), ConfigDetailActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }

                        } catch (Exception jsonEx) {
                            jsonEx.printStackTrace();
                        }
                    }
                }));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return v;
    }
    /** The layout inflated: a subclass may add views around R.id.listview. */
    int layoutId() {
        return R.layout.fragment_movie_list;
    }

    /**
     * Puts the object at position 0, the top of the grid. It is added only through the adapter, so
     * the tap handler's list does not gain this item.
     */
    public void AddData(JSONObject data){
        productAdapter.add(data,0);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
