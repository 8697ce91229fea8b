/*
 * Looks up the three text views of a blog comment row by id and stores them in the holder's
 * fields, and clears those fields again on unbind. The constructor must run before the holder
 * reads its fields. unbind can run only once per binding: it nulls target, so a second call
 * throws.
 */
package com.pribenor.bollywoo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class BlogCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BlogCommentAdapter.MyViewHolder target;

  @UiThread
  public BlogCommentAdapter$MyViewHolder_ViewBinding(BlogCommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if source has no view with this id or
    // the view is not a TextView.
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogCommentAdapter.MyViewHolder target = this.target;
    // A null target means unbind has already cleared this binding, so a repeated call fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
  }
}
