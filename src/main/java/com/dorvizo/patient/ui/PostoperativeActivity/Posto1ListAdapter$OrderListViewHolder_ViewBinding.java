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
 * Fills the holder's row container and name text by id from its row view. A missing or wrongly
 * typed view throws.
 */
public class Posto1ListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private Posto1ListAdapter.OrderListViewHolder target;

  @UiThread
  public Posto1ListAdapter$OrderListViewHolder_ViewBinding(
      Posto1ListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", LinearLayout.class);
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Posto1ListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_centent = null;
    target.tv_docname = null;
  }
}
