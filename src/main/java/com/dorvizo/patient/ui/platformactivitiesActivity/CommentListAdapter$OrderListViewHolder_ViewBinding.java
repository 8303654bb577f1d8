/*
 * Binds the four views of one comment row into the holder's fields, looking each up by id in the
 * row view and failing if any is missing or has the wrong type. unbind clears those fields. It
 * throws if called a second time, because the first call nulls target.
 */
package com.dorvizo.patient.ui.platformactivitiesActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class CommentListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.OrderListViewHolder target;

  public CommentListAdapter$OrderListViewHolder_ViewBinding(
      CommentListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentListAdapter.OrderListViewHolder target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_top = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_name2 = null;
  }
}
