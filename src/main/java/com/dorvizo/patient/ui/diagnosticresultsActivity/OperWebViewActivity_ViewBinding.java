/*
 * Wires two views of an OperWebViewActivity layout to the activity's onClick, which tells them
 * apart by view id. The constructor finds both views and sets their listeners. unbind detaches the
 * listeners and drops every reference, and it may run only once per binding.
 */
package com.dorvizo.patient.ui.diagnosticresultsActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class OperWebViewActivity_ViewBinding implements Unbinder {
  private OperWebViewActivity target;

  private View ivTitleBackView;

  private View tvDownView;

  public OperWebViewActivity_ViewBinding(OperWebViewActivity target) {
    // The activity's window decor view is the root that the view ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public OperWebViewActivity_ViewBinding(final OperWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A cleared target marks an earlier unbind, so a second call fails rather than touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
