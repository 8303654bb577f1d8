/*
 * Connects the notice detail screen's four text views to its fields and its back and confirm views
 * to onClick. Lookups fail at bind time if an id is missing. The two clicked views are kept so
 * that unbind can detach their listeners after clearing the fields.
 */
package com.dorvizo.patient.ui.schemeconfirmationActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class SchemeConfirmationDetailActivity_ViewBinding implements Unbinder {
  private SchemeConfirmationDetailActivity target;

  private View viewTitleBack;

  private View viewDown;

  public SchemeConfirmationDetailActivity_ViewBinding(SchemeConfirmationDetailActivity target) {
    // Resolves views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SchemeConfirmationDetailActivity_ViewBinding(
      final SchemeConfirmationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_haocai = Utils.findRequiredViewAsType(source, R.id.tv_haocai, "field 'tv_haocai'", TextView.class);
    target.tv_pricew = Utils.findRequiredViewAsType(source, R.id.tv_pricew, "field 'tv_pricew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    viewDown = view;
    // Debounced, so a quick double tap on confirm sends one confirmation instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchemeConfirmationDetailActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_text = null;
    target.tv_content = null;
    target.tv_haocai = null;
    target.tv_pricew = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
