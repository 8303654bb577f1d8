/*
 * Binds the evaluation form's title, three rating bars, text box, character counter and right-hand
 * title text into ReturnEvaluateActivity's fields. It also sends clicks on the back button and the
 * submit button to the activity's onClick, which tells them apart by view id. unbind clears all of
 * this and may be called only once.
 */
package com.dorvizo.patient.ui.returnevaluationActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class ReturnEvaluateActivity_ViewBinding implements Unbinder {
  private ReturnEvaluateActivity target;

  private View viewTitleBack;

  private View viewDown;

  public ReturnEvaluateActivity_ViewBinding(ReturnEvaluateActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnEvaluateActivity_ViewBinding(final ReturnEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class fails here with an error that names the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.ratingbar_taidu = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu, "field 'ratingbar_taidu'", RatingBar.class);
    target.ratingbar_taidu2 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu2, "field 'ratingbar_taidu2'", RatingBar.class);
    target.ratingbar_taidu3 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu3, "field 'ratingbar_taidu3'", RatingBar.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_title_text_right = Utils.findRequiredViewAsType(source, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The same local is reused for the second button, and each button is kept in its own field so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    viewDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnEvaluateActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ratingbar_taidu = null;
    target.ratingbar_taidu2 = null;
    target.ratingbar_taidu3 = null;
    target.et_content = null;
    target.tv_nums = null;
    target.tv_title_text_right = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
