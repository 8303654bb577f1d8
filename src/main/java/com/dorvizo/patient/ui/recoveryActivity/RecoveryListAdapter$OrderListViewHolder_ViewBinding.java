/*
 * Fills the five view fields of a RecoveryListAdapter row holder from its item view, and clears
 * them on unbind. No click listeners are attached here; the adapter sets the row click itself each
 * time it binds a position.
 */
package com.dorvizo.patient.ui.recoveryActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class RecoveryListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private RecoveryListAdapter.OrderListViewHolder target;

  public RecoveryListAdapter$OrderListViewHolder_ViewBinding(
      RecoveryListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the row layout the adapter inflates, or the lookup throws when the
    // holder is created.
    target.tv_hosname = Utils.findRequiredViewAsType(source, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecoveryListAdapter.OrderListViewHolder target = this.target;
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hosname = null;
    target.tv_typename = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.rl_centent = null;
  }
}
