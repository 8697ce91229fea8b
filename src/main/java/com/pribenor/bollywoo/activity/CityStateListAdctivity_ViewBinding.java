/*
 * Finds the list and the search field in the source view and stores them in the activity's fields;
 * unbind sets both to null and drops the target. The one-argument constructor searches the
 * activity's decor view, so it has to run after setContentView.
 */
package com.pribenor.bollywoo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

/**
 * Binds the list and the search field of CityStateListAdctivity. The search field is the
 * framework SearchView, not the support one.
 */
public class CityStateListAdctivity_ViewBinding implements Unbinder {
  private CityStateListAdctivity target;

  @UiThread
  public CityStateListAdctivity_ViewBinding(CityStateListAdctivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityStateListAdctivity_ViewBinding(CityStateListAdctivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityStateListAdctivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.search = null;
  }
}
