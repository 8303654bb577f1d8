/*
 * Fills an admission-record row holder's six view fields from its item view and clears them again
 * on unbind. ButterKnife.bind in the holder's constructor finds this class by its name, so the
 * name has to stay in step with the nested holder class. Each id must exist in the row layout with
 * the type given, or the lookup throws.
 */
package com.dorvizo.patient.ui.admissionrecordActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class AdmissionrecordListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private AdmissionrecordListAdapter.OrderListViewHolder target;

  @UiThread
  public AdmissionrecordListAdapter$OrderListViewHolder_ViewBinding(AdmissionrecordListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the lookup fails.
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_hui = Utils.findRequiredViewAsType(source, R.id.tv_hui, "field 'tv_hui'", TextView.class);
    target.tv_shou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tv_shou'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionrecordListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.tv_docname = null;
    target.tv_hui = null;
    target.tv_shou = null;
    target.tv_detail = null;
    target.tv_time = null;
    target.rl_centent = null;
  }
}
