/*
 * Connects HomeV2Fragment to its inflated layout. The constructor assigns 28 view fields by id and
 * wires 12 clickable views to same-named handler methods on the fragment through debouncing
 * listeners. unbind nulls those fields and detaches every listener. Each id must exist in the
 * layout with the expected type, or construction throws before any later lookup runs. The fields
 * must be read only between construction and unbind.
 */
package com.pribenor.bollywoo.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.pribenor.bollywoo.R;

public class HomeV2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as its guard against a second call.
   */
  private HomeV2Fragment target;

  /**
   * This field and the eleven below each keep one clickable view, only so unbind can remove the
   * listener attached to it.
   */
  private View styleCheckBtnView;

  private View codBtnView;

  private View freeDBtnView;

  private View ereturnBtnView;

  private View bestBtnView;

  private View b1View;

  private View b2View;

  private View b3View;

  private View b4View;

  private View b5View;

  private View nnView;

  private View ppView;

  /**
   * source must be the fragment's inflated root. Lookups run in order, so the first missing or
   * mistyped id stops the constructor, leaving earlier fields set and later ones null.
   */
  @UiThread
  public HomeV2Fragment_ViewBinding(final HomeV2Fragment target, View source) {
    this.target = target;

    // Temporary holder, reused for each of the twelve clickable views before it is copied into its
    // own field.
    View view;
    // The class passed in must match the view declared in the layout; offer, for example, must be
    // a RelativeLayout, while c_view2 to c_view4 must be LinearLayouts.
    target.offer = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offer'", RelativeLayout.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", ViewPager.class);
    target.MoviesProductView = Utils.findRequiredViewAsType(source, R.id.MoviesProductView, "field 'MoviesProductView'", LinearLayout.class);
    target.TrendingProductView = Utils.findRequiredViewAsType(source, R.id.TrendingProductView, "field 'TrendingProductView'", LinearLayout.class);
    target.NewProductView = Utils.findRequiredViewAsType(source, R.id.NewProductView, "field 'NewProductView'", LinearLayout.class);
    target.video_list = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'video_list'", ViewPager.class);
    target.list_next_chnage = Utils.findRequiredViewAsType(source, R.id.list_next_chnage, "field 'list_next_chnage'", RecyclerView.class);
    target.next_change_view = Utils.findRequiredViewAsType(source, R.id.next_change_view, "field 'next_change_view'", LinearLayout.class);
    target.c_view1 = Utils.findRequiredViewAsType(source, R.id.c_view1, "field 'c_view1'", RelativeLayout.class);
    target.c_view2 = Utils.findRequiredViewAsType(source, R.id.c_view2, "field 'c_view2'", LinearLayout.class);
    target.c_view3 = Utils.findRequiredViewAsType(source, R.id.c_view3, "field 'c_view3'", LinearLayout.class);
    target.c_view4 = Utils.findRequiredViewAsType(source, R.id.c_view4, "field 'c_view4'", LinearLayout.class);
    target.m_view1 = Utils.findRequiredViewAsType(source, R.id.m_view1, "field 'm_view1'", LinearLayout.class);
    target.m_view2 = Utils.findRequiredViewAsType(source, R.id.m_view2, "field 'm_view2'", RelativeLayout.class);
    target.m_view3 = Utils.findRequiredViewAsType(source, R.id.m_view3, "field 'm_view3'", LinearLayout.class);
    target.m_view4 = Utils.findRequiredViewAsType(source, R.id.m_view4, "field 'm_view4'", LinearLayout.class);
    target.cat_view1 = Utils.findRequiredViewAsType(source, R.id.cat_view1, "field 'cat_view1'", RelativeLayout.class);
    target.cat_view2 = Utils.findRequiredViewAsType(source, R.id.cat_view2, "field 'cat_view2'", LinearLayout.class);
    target.cat_view3 = Utils.findRequiredViewAsType(source, R.id.cat_view3, "field 'cat_view3'", LinearLayout.class);
    target.cat_view4 = Utils.findRequiredViewAsType(source, R.id.cat_view4, "field 'cat_view4'", LinearLayout.class);
    target.offer_pic = Utils.findRequiredViewAsType(source, R.id.offer_pic, "field 'offer_pic'", ImageView.class);
    target.offer_pic3 = Utils.findRequiredViewAsType(source, R.id.offer_pic3, "field 'offer_pic3'", ImageView.class);
    target.partner = Utils.findRequiredViewAsType(source, R.id.partner, "field 'partner'", ImageView.class);
    target.viewpager_location = Utils.findRequiredViewAsType(source, R.id.viewpager_location, "field 'viewpager_location'", ViewPager.class);
    target.viewpager_media = Utils.findRequiredViewAsType(source, R.id.viewpager_media, "field 'viewpager_media'", ViewPager.class);
    target.viewpager_offer = Utils.findRequiredViewAsType(source, R.id.viewpager_offer, "field 'viewpager_offer'", ViewPager.class);
    // Both indicators are PageIndicatorView from the com.rd library; their pairing with the
    // ViewPagers is not set here.
    target.indicator_slider = Utils.findRequiredViewAsType(source, R.id.indicator_slider, "field 'indicator_slider'", PageIndicatorView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    // For clickable views only presence is checked, not type, since any View can take a click
    // listener. The quoted text names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.style_checkBtn, "method 'style_checkBtn'");
    styleCheckBtnView = view;
    // Each listener captures the final constructor argument, not this.target, so it keeps calling
    // the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.style_checkBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.codBtn, "method 'codBtn'");
    codBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.freeDBtn, "method 'freeDBtn'");
    freeDBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freeDBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ereturnBtn, "method 'ereturnBtn'");
    ereturnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ereturnBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bestBtn, "method 'bestBtn'");
    bestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b1, "method 'b1'");
    b1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b2, "method 'b2'");
    b2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b3, "method 'b3'");
    b3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b4, "method 'b4'");
    b4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b5, "method 'b5'");
    b5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b5(p0);
      }
    });
    // The handler names here differ in case from the ids: nn calls NN and pp calls PP.
    view = Utils.findRequiredView(source, R.id.nn, "method 'NN'");
    nnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NN(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp, "method 'PP'");
    ppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PP(p0);
      }
    });
  }

  /**
   * Clears target first, then the view fields, then the listeners; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any code in HomeV2Fragment that reads
    // them after unbind must check for null.
    target.offer = null;
    target.slider = null;
    target.MoviesProductView = null;
    target.TrendingProductView = null;
    target.NewProductView = null;
    target.video_list = null;
    target.list_next_chnage = null;
    target.next_change_view = null;
    target.c_view1 = null;
    target.c_view2 = null;
    target.c_view3 = null;
    target.c_view4 = null;
    target.m_view1 = null;
    target.m_view2 = null;
    target.m_view3 = null;
    target.m_view4 = null;
    target.cat_view1 = null;
    target.cat_view2 = null;
    target.cat_view3 = null;
    target.cat_view4 = null;
    target.offer_pic = null;
    target.offer_pic3 = null;
    target.partner = null;
    target.viewpager_location = null;
    target.viewpager_media = null;
    target.viewpager_offer = null;
    target.indicator_slider = null;
    target.indicator = null;

    // Removing each listener matters because every one of them holds target; leaving one attached
    // would keep the fragment reachable from its old views.
    styleCheckBtnView.setOnClickListener(null);
    styleCheckBtnView = null;
    codBtnView.setOnClickListener(null);
    codBtnView = null;
    freeDBtnView.setOnClickListener(null);
    freeDBtnView = null;
    ereturnBtnView.setOnClickListener(null);
    ereturnBtnView = null;
    bestBtnView.setOnClickListener(null);
    bestBtnView = null;
    b1View.setOnClickListener(null);
    b1View = null;
    b2View.setOnClickListener(null);
    b2View = null;
    b3View.setOnClickListener(null);
    b3View = null;
    b4View.setOnClickListener(null);
    b4View = null;
    b5View.setOnClickListener(null);
    b5View = null;
    nnView.setOnClickListener(null);
    nnView = null;
    ppView.setOnClickListener(null);
    ppView = null;
  }
}
