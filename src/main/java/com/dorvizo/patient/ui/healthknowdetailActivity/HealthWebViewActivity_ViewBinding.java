/*
 * Routes taps on HealthWebViewActivity's back button to its onClick, while the activity finds its
 * other views itself. unbind removes the listener, and a second unbind throws.
 */
package com.dorvizo.patient.ui.healthknowdetailActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class HealthWebViewActivity_ViewBinding implements Unbinder {
  private HealthWebViewActivity target;

  private View titleBackView;

  @UiThread
  public HealthWebViewActivity_ViewBinding(HealthWebViewActivity target) {
    // With no root given, the decor view is searched, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthWebViewActivity_ViewBinding(final HealthWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    titleBackView = view;
    // Debounced, so a quick double tap on back is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
