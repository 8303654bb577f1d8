/*
 * Fills one list row's four text views and its row container from the inflated item view, and
 * clears them again on unbind. OrderListViewHolder's constructor creates it through
 * ButterKnife.bind.
 */
package com.dorvizo.patient.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class MainListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private MainListAdapter.OrderListViewHolder target;

  @UiThread
  public MainListAdapter$OrderListViewHolder_ViewBinding(MainListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if item_mainlist lacks the id, so every row must contain all five views.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_yiname = Utils.findRequiredViewAsType(source, R.id.tv_yiname, "field 'tv_yiname'", TextView.class);
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainListAdapter.OrderListViewHolder target = this.target;
    // Calling unbind a second time throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_yiname = null;
    target.tv_docname = null;
    target.rl_centent = null;
  }
}
