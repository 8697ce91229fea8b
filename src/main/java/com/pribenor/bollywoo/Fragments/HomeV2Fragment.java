/*
 * Builds the home screen from one POST to the home endpoint with an empty JSON body. onCreateView
 * binds the views with ButterKnife, sets the offer click handlers and sends the request;
 * CallResponce checks the status, and ShowHome fills the sections in order: banner slider, movie
 * row, trending and new product rows, video and location pagers, offer images and pager, then the
 * partner image. Taps go either to Load, which swaps a fragment inside HomeActivty, or to Open and
 * Info, which start separate activities. The @OnClick methods are wired only by the
 * ButterKnife.bind call in onCreateView.
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.rd.PageIndicatorView;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.BlogActivty;
import com.pribenor.bollywoo.activity.HomeActivty;
import com.pribenor.bollywoo.activity.InfoActivity;
import com.pribenor.bollywoo.activity.OfferActivity;
import com.pribenor.bollywoo.activity.TrendsActivty;
import com.pribenor.bollywoo.adapter.ChildFragmentPagerAdapter;
import com.pribenor.bollywoo.adapter.HomeProductAdapter;
import com.pribenor.bollywoo.adapter.HomeProductNewAdapter;
import com.pribenor.bollywoo.adapter.ImagePagerAdapter;
import com.pribenor.bollywoo.adapter.MoviesHomeAdapter;
import com.pribenor.bollywoo.models.HomeEnum;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.RecyclerItemClickListener;
import com.pribenor.bollywoo.utils.Utill;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home screen: banners, movie categories, trending and new products, videos, locations and
 * offers from the server, and the buttons that open the shop's other screens. The bound views
 * with no role here stay hidden in the layout.
 */
public class HomeV2Fragment extends Fragment {
    /**
     * All bound fields are set by ButterKnife.bind in onCreateView. The three product sections are
     * LinearLayouts because AddRow appends a newly built RecyclerView to each one.
     */
    @BindView(R.id.MoviesProductView) LinearLayout MoviesProductView;
    @BindView(R.id.NewProductView) LinearLayout NewProductView;
    @BindView(R.id.TrendingProductView) LinearLayout TrendingProductView;
    @BindView(R.id.c_view1) RelativeLayout c_view1;
    @BindView(R.id.c_view2) LinearLayout c_view2;
    @BindView(R.id.c_view3) LinearLayout c_view3;
    @BindView(R.id.c_view4) LinearLayout c_view4;
    @BindView(R.id.cat_view1) RelativeLayout cat_view1;
    @BindView(R.id.cat_view2) LinearLayout cat_view2;
    @BindView(R.id.cat_view3) LinearLayout cat_view3;
    @BindView(R.id.cat_view4) LinearLayout cat_view4;
    @BindView(R.id.indicator) PageIndicatorView indicator;
    @BindView(R.id.indicator_slider) PageIndicatorView indicator_slider;
    @BindView(R.id.list_next_chnage) RecyclerView list_next_chnage;
    @BindView(R.id.m_view1) LinearLayout m_view1;
    @BindView(R.id.m_view2) RelativeLayout m_view2;
    @BindView(R.id.m_view3) LinearLayout m_view3;
    @BindView(R.id.m_view4) LinearLayout m_view4;
    @BindView(R.id.next_change_view) LinearLayout next_change_view;
    @BindView(R.id.offer) RelativeLayout offer;
    @BindView(R.id.offer_pic) ImageView offer_pic;
    @BindView(R.id.offer_pic3) ImageView offer_pic3;
    @BindView(R.id.partner) ImageView partner;
    /**
     * Holds the banners; NN and PP page it forward and back by one.
     */
    @BindView(R.id.slider) ViewPager slider;
    @BindView(R.id.video_list) ViewPager video_list;
    @BindView(R.id.viewpager_location) ViewPager viewpager_location;
    @BindView(R.id.viewpager_media) ViewPager viewpager_media;
    @BindView(R.id.viewpager_offer) ViewPager viewpager_offer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_v2, container, false);
        // Must run before any bound field is used, including the offer listeners just below and
        // the later response callback.
        ButterKnife.bind(this, view);
        TypefaceHelper.typeface(view);
        // One listener shared by the offer area and the last offer image; both open OfferActivity.
        View.OnClickListener offers = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Open(OfferActivity.class);
            }
        };
        offer.setOnClickListener(offers);
        offer_pic3.setOnClickListener(offers);
        // The reply arrives later through the listener, so the view is returned first and the
        // sections fill only when CallResponce runs.
        ApiRequest.post(getActivity(), "/apis_v04/home_api.php", new JSONObject(), new ApiRequest.Listener() {
            @Override
            public void onResponse(JSONObject response) {
                CallResponce(response);
            }
        });
        return view;
    }

    /**
     * Status "1" fills the sections, "0" shows the server's message; a missing key shows the
     * generic error.
     */
    public void CallResponce(JSONObject s) {
        // Any status other than "1" or "0" falls through both branches and shows nothing.
        try {
            if (s.getString("status").equals("1")) {
                ShowHome(s);
            } else if (s.getString("status").equals("0")) {
                DialogUtil.showOkDialog(getActivity(), s.getString("message"));
            }
        } catch (Exception e) {
            // Any exception ends here, including one thrown partway through ShowHome, so sections
            // filled before the failure stay on screen.
            DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
        }
    }

    private void ShowHome(JSONObject s) throws JSONException {
        // Each section keeps its list in a final local; the click handlers index it with the
        // tapped position, so it must match the adapter's order.
        final ArrayList<JSONObject> banners = Utill.Rows(s.getJSONArray("banners"));
        slider.setAdapter(new ImagePagerAdapter(getActivity(), banners, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // optString gives an empty string instead of throwing when a banner has no
                // "category_id".
                bundle.putString("category_id", banners.get(position).optString("category_id"));
                Load(HomeEnum.ApperalsFragment, bundle);
            }
        }));
        indicator_slider.setViewPager(slider);

        final ArrayList<JSONObject> movies = Utill.Rows(s.getJSONArray("movies"));
        AddRow(MoviesProductView, new MoviesHomeAdapter(getActivity(), movies), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The movie screen receives the whole movie entry as its "data" JSON string.
                Load(HomeEnum.MovieFragment, Data(movies.get(position)));
            }
        });
        // Both product adapters start empty and take their rows through add.
        ArrayList<JSONObject> trending = Utill.Rows(s.getJSONArray("trending"));
        HomeProductAdapter trendingAdapter = new HomeProductAdapter(getActivity(), trending);
        // Each row is added at its own index i, so the adapter's order matches trending and the
        // positions Details reads.
        for (int i = 0; i < trending.size(); i++) {
            trendingAdapter.add(trending.get(i), i);
        }
        AddRow(TrendingProductView, trendingAdapter, Details(trending));
        ArrayList<JSONObject> newProducts = Utill.Rows(s.getJSONArray("new_products"));
        // This adapter is built from the raw JSON array while its tap handler reads newProducts;
        // both come from the same "new_products" array, so positions line up.
        HomeProductNewAdapter newAdapter = new HomeProductNewAdapter(getActivity(), s.getJSONArray("new_products"));
        for (int i = 0; i < newProducts.size(); i++) {
            newAdapter.add(newProducts.get(i), i);
        }
        AddRow(NewProductView, newAdapter, Details(newProducts));

        // Each video becomes its own VideoSliderFragment page carrying its entry as "data".
        ArrayList<Fragment> videos = new ArrayList<>();
        for (JSONObject video : Utill.Rows(s.getJSONArray("videos"))) {
            Fragment page = new VideoSliderFragment();
            page.setArguments(Data(video));
            videos.add(page);
        }
        // The child fragment manager is used because these pages are fragments nested inside this
        // one.
        video_list.setAdapter(new ChildFragmentPagerAdapter(getChildFragmentManager(), videos));
        indicator.setViewPager(video_list);
        ArrayList<Fragment> locations = new ArrayList<>();
        for (JSONObject location : Utill.Rows(s.getJSONArray("locations"))) {
            Bundle bundle = Data(location);
            // Every location page also gets "more" set to true, on top of its "data" entry.
            bundle.putBoolean("more", true);
            locations.add(HomeLocationFragment.newInstance(bundle));
        }
        viewpager_location.setAdapter(new ChildFragmentPagerAdapter(getChildFragmentManager(), locations));

        ArrayList<JSONObject> offers = Utill.Rows(s.getJSONArray("offers"));
        // The first offer fills offer_pic and the last fills offer_pic3; with one offer both show
        // the same image, and an empty array makes get(0) throw, which CallResponce catches after
        // the earlier sections are already filled.
        Image(offers.get(0), offer_pic);
        Image(offers.get(offers.size() - 1), offer_pic3);
        viewpager_offer.setAdapter(new ImagePagerAdapter(getActivity(), offers, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Open(OfferActivity.class);
            }
        }));
        // Made visible only here, after its adapter is set; until the reply arrives it keeps the
        // layout's visibility.
        viewpager_offer.setVisibility(View.VISIBLE);
        // Only the first partner entry is shown; an empty "partner" array makes getJSONObject(0)
        // throw.
        Image(s.getJSONArray("partner").getJSONObject(0), partner);
        partner.setVisibility(View.VISIBLE);
    }

    /** The entry as the "data" argument (a JSON string) its screen reads. */
    private static Bundle Data(JSONObject entry) {
        // toString gives the JSON text that the receiving screen parses back with new JSONObject,
        // as MoviesList2Fragment does with "data".
        Bundle bundle = new Bundle();
        bundle.putString("data", entry.toString());
        return bundle;
    }

    private void Image(JSONObject entry, ImageView view) {
        // optString returns an empty string for an entry without "image"; the poster drawable
        // shows while loading and when loading fails.
        Picasso.with(getActivity()).load(entry.optString("image")).placeholder(R.drawable.poster)
                .error(R.drawable.poster).into(view);
    }

    /** A horizontal row of the adapter's items at the end of the section. */
    private void AddRow(LinearLayout section, RecyclerView.Adapter adapter, RecyclerItemClickListener.OnItemClickListener listener) {
        // A new RecyclerView is created on each call, so calling AddRow twice on one section
        // stacks two rows.
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is off so this horizontal row does not take part in the vertical
        // scrolling of the enclosing screen.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        // RecyclerItemClickListener turns touches on the list into onItemClick calls with the
        // tapped position.
        list.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), listener));
        section.addView(list);
    }

    /** A tap on a product row opens its details. */
    private RecyclerItemClickListener.OnItemClickListener Details(final ArrayList<JSONObject> products) {
        // The list is captured, so each position indexes the same rows the adapter was filled
        // from.
        return new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The product id comes from "entity_id" and the type from "type_id"; missing keys
                // give empty strings rather than throwing.
                bundle.putString("product_id", products.get(position).optString("entity_id"));
                bundle.putString("type", products.get(position).optString("type_id"));
                Load(HomeEnum.ProductDetailsActivity, bundle);
            }
        };
    }

    /**
     * Requires HomeActivty as the host activity; any other host makes the cast throw
     * ClassCastException.
     */
    private void Load(HomeEnum screen, Bundle bundle) {
        ((HomeActivty) getActivity()).LoadFragment(screen, bundle);
    }

    /** The extras are never null: Trends and Blog merge them into their fragments' arguments. */
    private void Open(Class<?> screen) {
        Intent intent = new Intent(getActivity(), screen);
        intent.putExtras(new Bundle());
        startActivity(intent);
    }

    private void Info(String index) {
        Intent intent = new Intent(getActivity(), InfoActivity.class);
        // InfoActivity receives which page to show as the "index" string; codBtn, freeDBtn and
        // ereturnBtn pass "1", "2" and "3".
        intent.putExtra("index", index);
        startActivity(intent);
    }

    @OnClick(R.id.nn)
    public void NN(View v) {
        // ViewPager clamps the index to its page range, so next on the last banner or previous on
        // the first leaves the slider where it is.
        slider.setCurrentItem(slider.getCurrentItem() + 1);
    }

    @OnClick(R.id.pp)
    public void PP(View v) {
        slider.setCurrentItem(slider.getCurrentItem() - 1);
    }

    @OnClick(R.id.b1)
    public void b1(View v) {
        // b1 and b2 swap in the V4 apparel and accessory fragments inside HomeActivty, each with
        // empty arguments.
        Load(HomeEnum.ApperalsFragment_V4, new Bundle());
    }

    @OnClick(R.id.b2)
    public void b2(View v) {
        Load(HomeEnum.AsseccoriesFragment_V4, new Bundle());
    }

    @OnClick(R.id.b3)
    public void b3(View v) {
        // b3 and style_checkBtn both open the trends activity through Open.
        Open(TrendsActivty.class);
    }

    @OnClick(R.id.b4)
    public void b4(View v) {
        Open(BlogActivty.class);
    }

    @OnClick(R.id.b5)
    public void b5(View v) {
        Open(OfferActivity.class);
    }

    /** The best-of list of the server's "Best Of Actress Apparels" category. */
    @OnClick(R.id.bestBtn)
    public void bestBtn(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("category_id", "346");
        bundle.putString("title", "Best Of Actress Apparels");
        Load(HomeEnum.BestProductFragment, bundle);
    }

    @OnClick(R.id.codBtn)
    public void codBtn(View v) {
        Info("1");
    }

    @OnClick(R.id.ereturnBtn)
    public void ereturnBtn(View v) {
        Info("3");
    }

    @OnClick(R.id.freeDBtn)
    public void freeDBtn(View v) {
        Info("2");
    }

    @OnClick(R.id.style_checkBtn)
    public void style_checkBtn(View v) {
        Open(TrendsActivty.class);
    }
}
