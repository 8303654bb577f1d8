/*
 * Binds the three views of a scheme row holder from an inflated row view and clears them again
 * later; the holder's constructor in the adapter triggers it through ButterKnife.bind, and unbind
 * can run only once, because a second call finds no target and throws.
 */
package com.dorvizo.patient.ui.schemeconfirmationActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class SchemeListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private SchemeListAdapter.OrderListViewHolder target;

  public SchemeListAdapter$OrderListViewHolder_ViewBinding(SchemeListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // has another type, so the layout and the holder fields must stay in step.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SchemeListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any repeated unbind throws instead
    // of clearing twice.
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.rl_centent = null;
  }
}
