package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.adapter.ProductAccessoriesAdapter;
import com.pribenor.bollywoo.adapter.ProductAdapter;
import com.pribenor.bollywoo.adapter.ProductFlipAdapter;
import com.pribenor.bollywoo.models.HomeEnum;
import com.pribenor.bollywoo.productdetails.SimpleDetailActivity;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.EndlessRecyclerOnScrollListener;
import com.pribenor.bollywoo.utils.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The products of a category ("category_id") or of a search ("searchtext"), page by page as the
 * two-column grid scrolls. The HomeEnum value in the LIST argument picks the request and the rows:
 * SearchFragment searches, the others list the category; AsseccoriesFragment shows accessory rows,
 * the two best-of values flip cards under their "title", the rest product rows.
 */
public class ProductListFragment extends Fragment {

    /** The argument holding the HomeEnum value HomeActivty loaded this list for. */
    public static final String LIST = "list";

    private final ArrayList<JSONObject> products = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView messageView;
    private EndlessRecyclerOnScrollListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back from the back stack the view is built again and page 1 asked anew.
        products.clear();
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        recyclerView = view.findViewById(R.id.listview);
        messageView = view.findViewById(R.id.message);
        TextView title = view.findViewById(R.id.title);
        if (getArguments().getString("title") != null) {
            title.setText(getArguments().getString("title"));
            title.setVisibility(View.VISIBLE);
        }
        TypefaceHelper.typeface(view);

        HomeEnum list = (HomeEnum) getArguments().getSerializable(LIST);
        if (list == HomeEnum.BestProductFragment || list == HomeEnum.BestProductAccessoriesFragment) {
            // The flip card opens the details itself on its second tap.
            recyclerView.setAdapter(new ProductFlipAdapter(getActivity(), products));
        } else {
            recyclerView.setAdapter(list == HomeEnum.AsseccoriesFragment
                    ? new ProductAccessoriesAdapter(getActivity(), products)
                    : new ProductAdapter(getActivity(), products));
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        SimpleDetailActivity.open(getActivity(), products.get(position).getString("entity_id"),
                                products.get(position).getString("type_id"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }));
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        scrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                load(current_page);
            }

            @Override
            public void onFirstVisibleItem(boolean visible) {
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        load(1);
        return view;
    }

    /** Asks for one page; no other page is asked for until it has arrived. */
    private void load(int page) {
        scrollListener.loading = false;
        boolean search = getArguments().getSerializable(LIST) == HomeEnum.SearchFragment;
        String key = search ? "searchtext" : "category_id";
        Map<String, Object> body = new HashMap<>();
        body.put(key, getArguments().getString(key));
        body.put("page", page);
        ApiRequest.post(getActivity(), search ? "/apis_v04/search_api.php" : "/apis_v04/category_products_api.php",
                new JSONObject(body), new ApiRequest.Listener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        showPage(response);
                    }
                });
    }

    /**
     * Appends the page's products. An empty page (or a refusal) ends the list: no further page is
     * asked for. A list that ends with nothing in it shows the server's message or a default one.
     */
    private void showPage(JSONObject response) {
        try {
            JSONArray data = response.getString("status").equals("1") ? response.getJSONArray("data") : new JSONArray();
            int start = products.size();
            for (int i = 0; i < data.length(); i++) {
                products.add(data.getJSONObject(i));
            }
            recyclerView.getAdapter().notifyItemRangeInserted(start, data.length());
            scrollListener.loading = data.length() > 0;
            if (products.isEmpty()) {
                messageView.setText(response.optString("message", getString(R.string.product_list_empty)));
                messageView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
        }
    }
}
