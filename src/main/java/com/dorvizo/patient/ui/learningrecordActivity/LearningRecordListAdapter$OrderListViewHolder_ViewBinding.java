/*
 * Fills a row holder's title, detail and row-layout fields from its item view by id. A missing or
 * wrongly typed view throws at construction. unbind sets the fields back to null, and a second
 * call throws IllegalStateException.
 */
package com.dorvizo.patient.ui.learningrecordActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class LearningRecordListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private LearningRecordListAdapter.OrderListViewHolder target;

  public LearningRecordListAdapter$OrderListViewHolder_ViewBinding(
      LearningRecordListAdapter.OrderListViewHolder target, View source) {
    // Kept so unbind can reach the holder's fields; nulling it marks the binding as cleared.
    this.target = target;

    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LearningRecordListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.tv_detail = null;
    target.rl_centent = null;
  }
}
