/*
 * Connects BadtranListActivity's view fields to views in its layout and sends back-button clicks
 * to the activity's onClick. unbind undoes both. Each findRequired call throws if the id is
 * missing or the view is of another type, and the thrown message names the field.
 */
package com.dorvizo.patient.ui.badtranslationActivity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BadtranListActivity_ViewBinding implements Unbinder {
  private BadtranListActivity target;

  private View viewTitleBack;

  @UiThread
  public BadtranListActivity_ViewBinding(BadtranListActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadtranListActivity_ViewBinding(final BadtranListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rc_home = Utils.findRequiredViewAsType(source, R.id.rc_home, "field 'rc_home'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    // DebouncingOnClickListener drops a repeat click that comes right after a handled one, so a
    // quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BadtranListActivity target = this.target;
    // A second unbind fails at once instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rc_home = null;
    target.inc_empty = null;
    target.swipToRefresh = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
