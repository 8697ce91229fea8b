/*
 * Connects HomeLocationFragment to its inflated layout. The constructor looks up each view by id
 * and assigns it to the fragment's fields, then routes taps on morebtn to MORE. unbind undoes the
 * same steps in reverse. The constructor must run before the fragment reads its view fields, which
 * happens through ButterKnife.bind in onViewCreated. unbind may be called only once.
 */
package com.pribenor.bollywoo.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class HomeLocationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there turns a second unbind into an exception.
   */
  private HomeLocationFragment target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View moreBtnView;

  @UiThread
  public HomeLocationFragment_ViewBinding(final HomeLocationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted string names the field in the error message.
    target.loc_image = Utils.findRequiredViewAsType(source, R.id.loc_image, "field 'loc_image'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.website = Utils.findRequiredViewAsType(source, R.id.website, "field 'website'", TextView.class);
    target.title_loc = Utils.findRequiredViewAsType(source, R.id.title_loc, "field 'title_loc'", TextView.class);
    target.moviename = Utils.findRequiredViewAsType(source, R.id.moviename, "field 'moviename'", TextView.class);
    target.moviename2 = Utils.findRequiredViewAsType(source, R.id.moviename2, "field 'moviename2'", TextView.class);
    target.email1 = Utils.findRequiredViewAsType(source, R.id.email1, "field 'email1'", LinearLayout.class);
    target.mobile1 = Utils.findRequiredViewAsType(source, R.id.mobile1, "field 'mobile1'", LinearLayout.class);
    target.website1 = Utils.findRequiredViewAsType(source, R.id.website1, "field 'website1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.morebtn, "method 'MORE'");
    moreBtnView = view;
    // The debouncing listener drops a repeated tap that arrives before the first is handled, so a
    // quick double tap does not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MORE(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLocationFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loc_image = null;
    target.description = null;
    target.email = null;
    target.mobile = null;
    target.website = null;
    target.title_loc = null;
    target.moviename = null;
    target.moviename2 = null;
    target.email1 = null;
    target.mobile1 = null;
    target.website1 = null;

    // The anonymous listener holds target, so removing it drops the view's reference to the
    // fragment.
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
