/*
 * Implements ButterKnife's Unbinder for MoviesListFragment: the constructor looks up R.id.listview
 * under the source view and assigns it to target.recyclerView, and unbind clears that field and
 * the target reference. Unbinding works once; a second call throws IllegalStateException.
 */
package com.pribenor.bollywoo.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

/**
 * Binds MoviesListFragment's product grid, R.id.listview under the fragment's view.
 */
public class MoviesListFragment_ViewBinding implements Unbinder {
  private MoviesListFragment target;

  @UiThread
  public MoviesListFragment_ViewBinding(MoviesListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or of another type, naming the field in
    // its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeated unbind fails at the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
