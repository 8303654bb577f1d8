/*
 * Finds the category row's name text and background container by id and assigns them to the
 * holder's fields. unbind nulls those fields again and refuses to run twice.
 */
package com.dorvizo.patient.ui.healthknowledgeActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class healthListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private healthListAdapter.OrderListViewHolder target;

  public healthListAdapter$OrderListViewHolder_ViewBinding(healthListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if item_health lacks either id or uses another view type.
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    healthListAdapter.OrderListViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.rl_centent = null;
  }
}
