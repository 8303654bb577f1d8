package com.dorvizo.patient.ui.PostoperativeActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

/**
 * Fills rl_centent2 and tv_docname by id from the row view. A missing or wrongly typed view
 * throws.
 */
public class Posto2Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private Posto2Adapter.OrderListViewHolder target;

  @UiThread
  public Posto2Adapter$OrderListViewHolder_ViewBinding(
      Posto2Adapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.rl_centent2 = Utils.findRequiredViewAsType(source, R.id.rl_centent2, "field 'rl_centent2'", LinearLayout.class);
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Posto2Adapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_centent2 = null;
    target.tv_docname = null;
  }
}
