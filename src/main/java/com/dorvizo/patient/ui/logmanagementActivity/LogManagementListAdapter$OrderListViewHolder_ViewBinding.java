/*
 * Fills the three view fields of an OrderListViewHolder by id from its row view and clears them in
 * unbind. Each lookup is required and typed, so a row layout that lacks one of these ids, or has a
 * different view type under it, fails when the holder is built.
 */
package com.dorvizo.patient.ui.logmanagementActivity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class LogManagementListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private LogManagementListAdapter.OrderListViewHolder target;

  @UiThread
  public LogManagementListAdapter$OrderListViewHolder_ViewBinding(
      LogManagementListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LogManagementListAdapter.OrderListViewHolder target = this.target;
    // Throws on a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.tv_detail = null;
    target.rl_centent = null;
  }
}
