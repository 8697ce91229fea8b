/*
 * Copies each view the drawer fragment uses out of its inflated layout into the fragment's fields,
 * checking both id and type, and clears them again on unbind. The constructor binds all nineteen
 * fields at once, and unbind may be called only once.
 */
package com.pribenor.bollywoo.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class SpleshFragmentDrawer_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SpleshFragmentDrawer target;

  /**
   * Must run on the main thread because it reads views; source is the inflated root, and every
   * lookup searches its subtree.
   */
  @UiThread
  public SpleshFragmentDrawer_ViewBinding(SpleshFragmentDrawer target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type; the quoted field name goes into that message.
    target.sharebtn1 = Utils.findRequiredViewAsType(source, R.id.sharebtn1, "field 'sharebtn1'", ImageView.class);
    target.sharebtn2 = Utils.findRequiredViewAsType(source, R.id.sharebtn2, "field 'sharebtn2'", ImageView.class);
    target.sharebtn3 = Utils.findRequiredViewAsType(source, R.id.sharebtn3, "field 'sharebtn3'", ImageView.class);
    target.sharebtn4 = Utils.findRequiredViewAsType(source, R.id.sharebtn4, "field 'sharebtn4'", ImageView.class);
    target.sharebtn5 = Utils.findRequiredViewAsType(source, R.id.sharebtn5, "field 'sharebtn5'", ImageView.class);
    target.sharebtn6 = Utils.findRequiredViewAsType(source, R.id.sharebtn6, "field 'sharebtn6'", ImageView.class);
    target._colsebtn = Utils.findRequiredViewAsType(source, R.id._colsebtn, "field '_colsebtn'", ImageView.class);
    target._loginbtn = Utils.findRequiredViewAsType(source, R.id._loginbtn, "field '_loginbtn'", TextView.class);
    target._allproductbtn = Utils.findRequiredViewAsType(source, R.id._allproductbtn, "field '_allproductbtn'", TextView.class);
    target._countactbtn = Utils.findRequiredViewAsType(source, R.id._countactbtn, "field '_countactbtn'", LinearLayout.class);
    target._trackbtn = Utils.findRequiredViewAsType(source, R.id._trackbtn, "field '_trackbtn'", TextView.class);
    target._myaccountbtn = Utils.findRequiredViewAsType(source, R.id._myaccountbtn, "field '_myaccountbtn'", TextView.class);
    target._dealbtn = Utils.findRequiredViewAsType(source, R.id._dealbtn, "field '_dealbtn'", TextView.class);
    target._homebtn = Utils.findRequiredViewAsType(source, R.id._homebtn, "field '_homebtn'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target._aboutbtn = Utils.findRequiredViewAsType(source, R.id._aboutbtn, "field '_aboutbtn'", LinearLayout.class);
    target._mywishlistbtn = Utils.findRequiredViewAsType(source, R.id._mywishlistbtn, "field '_mywishlistbtn'", TextView.class);
    target._myorderbtn = Utils.findRequiredViewAsType(source, R.id._myorderbtn, "field '_myorderbtn'", TextView.class);
    target._stylecheck = Utils.findRequiredViewAsType(source, R.id._stylecheck, "field '_stylecheck'", TextView.class);
  }

  /**
   * Overrides must call this so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpleshFragmentDrawer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Dropping the view references lets the old layout be garbage collected once the fragment's
    // view is gone, while the fragment itself lives on.
    target.sharebtn1 = null;
    target.sharebtn2 = null;
    target.sharebtn3 = null;
    target.sharebtn4 = null;
    target.sharebtn5 = null;
    target.sharebtn6 = null;
    target._colsebtn = null;
    target._loginbtn = null;
    target._allproductbtn = null;
    target._countactbtn = null;
    target._trackbtn = null;
    target._myaccountbtn = null;
    target._dealbtn = null;
    target._homebtn = null;
    target.searchView = null;
    target._aboutbtn = null;
    target._mywishlistbtn = null;
    target._myorderbtn = null;
    target._stylecheck = null;
  }
}
