/*
 * Connects the notice list screen's title, list and empty views to its fields and sends
 * back-button clicks to its onClick. title and inc_empty are bound as plain View, since only their
 * visibility or presence is used. Lookups fail fast when an id is missing, and unbind clears the
 * fields and the back listener.
 */
package com.dorvizo.patient.ui.schemeconfirmationActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class SchemeConfirmationActivity_ViewBinding implements Unbinder {
  private SchemeConfirmationActivity target;

  private View viewTitleBack;

  public SchemeConfirmationActivity_ViewBinding(SchemeConfirmationActivity target) {
    // Resolves views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SchemeConfirmationActivity_ViewBinding(final SchemeConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    // Debounced, so rapid repeated taps call onClick at most once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchemeConfirmationActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_text = null;
    target.title = null;
    target.rvHomePage = null;
    target.inc_empty = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
