/*
 * Connects LogManagementActivity's views and click handlers to the activity, and undoes this in
 * unbind. The constructor finds each required view by id under the source view, which is the
 * window's decor view by default, and stores it in the matching activity field. A missing view or
 * a view of the wrong type makes the lookup throw. The back and add buttons get debouncing
 * listeners that forward to onClick, and those buttons are kept so that unbind can remove the
 * listeners.
 */
package com.dorvizo.patient.ui.logmanagementActivity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogManagementActivity_ViewBinding implements Unbinder {
  private LogManagementActivity target;

  private View ivTitleBackView;

  private View tvDownView;

  @UiThread
  public LogManagementActivity_ViewBinding(LogManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogManagementActivity_ViewBinding(final LogManagementActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rc_home = Utils.findRequiredViewAsType(source, R.id.rc_home, "field 'rc_home'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
    // A debouncing listener ignores a second click that follows the first too quickly.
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
    LogManagementActivity target = this.target;
    // target is cleared first, so only the first unbind goes through and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rc_home = null;
    target.inc_empty = null;
    target.swipToRefresh = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
