/*
 * Fills the row holder's title text and clickable container fields from an inflated item view, and
 * nulls them again on unbind. unbind throws if it is called a second time.
 */
package com.dorvizo.patient.ui.diagnosticresultsActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class OperationEducationListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private OperationEducationListAdapter.OrderListViewHolder target;

  public OperationEducationListAdapter$OrderListViewHolder_ViewBinding(
      OperationEducationListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // is not of the given class.
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OperationEducationListAdapter.OrderListViewHolder target = this.target;
    // The target is copied to a local first, so the fields can still be cleared after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.rl_centent = null;
  }
}
