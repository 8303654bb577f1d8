/*
 * Fills the row views of BadtranListAdapter.OrderListViewHolder from one inflated item view and
 * clears them in unbind. ButterKnife.bind in the holder's constructor creates an instance of this
 * class, so every row holder gets its own binding.
 */
package com.dorvizo.patient.ui.badtranslationActivity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

@UiThread
public class BadtranListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private BadtranListAdapter.OrderListViewHolder target;

  @UiThread
  public BadtranListAdapter$OrderListViewHolder_ViewBinding(BadtranListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the item_badtran layout lacks the id or holds a view of another type
    // there.
    target.tv_hosname = Utils.findRequiredViewAsType(source, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BadtranListAdapter.OrderListViewHolder target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hosname = null;
    target.tv_typename = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.rl_centent = null;
  }
}
