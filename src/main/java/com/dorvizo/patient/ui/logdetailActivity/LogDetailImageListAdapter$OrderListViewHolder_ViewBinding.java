/*
 * Assigns the view holder's iv_image from the row view found by R.id.iv_image, throwing if it is
 * missing or not an ImageView. unbind nulls the field, and throws on a second call because target
 * is already cleared.
 */
package com.dorvizo.patient.ui.logdetailActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class LogDetailImageListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private LogDetailImageListAdapter.OrderListViewHolder target;

  public LogDetailImageListAdapter$OrderListViewHolder_ViewBinding(
      LogDetailImageListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogDetailImageListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
  }
}
