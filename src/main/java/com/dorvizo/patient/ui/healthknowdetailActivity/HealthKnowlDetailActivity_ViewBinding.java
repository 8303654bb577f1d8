/*
 * Binds HealthKnowlDetailActivity's title, list and refresh layout by id and routes taps on the
 * back button to its onClick. Every listed id must be present with a matching type; unbind clears
 * the fields and the back button's listener, and may run only once.
 */
package com.dorvizo.patient.ui.healthknowdetailActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthKnowlDetailActivity_ViewBinding implements Unbinder {
  private HealthKnowlDetailActivity target;

  private View titleBackView;

  @UiThread
  public HealthKnowlDetailActivity_ViewBinding(HealthKnowlDetailActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthKnowlDetailActivity_ViewBinding(final HealthKnowlDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rc_home = Utils.findRequiredViewAsType(source, R.id.rc_home, "field 'rc_home'", RecyclerView.class);
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    titleBackView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap on back runs onClick once.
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
    HealthKnowlDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rc_home = null;
    target.swipToRefresh = null;

    // Removing the listener drops the button's reference back to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
