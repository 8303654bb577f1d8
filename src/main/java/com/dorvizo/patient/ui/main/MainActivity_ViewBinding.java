/*
 * Finds the home screen's views under a root view, stores them in MainActivity's fields and sends
 * clicks on the two bottom entries to MainActivity.onClick; unbind undoes all of this. It must be
 * built after the layout is inflated, and unbind may run only once.
 */
package com.dorvizo.patient.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewLlJiankang;

  /**
   * ll_geren has no field in MainActivity, so this reference is the only handle unbind has for
   * clearing its listener.
   */
  private View viewLlGeren;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the lookup searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks an id, so a layout missing any of these views
    // fails here.
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_jiankang, "field 'll_jiankang' and method 'onClick'");
    target.ll_jiankang = Utils.castView(view, R.id.ll_jiankang, "field 'll_jiankang'", LinearLayout.class);
    viewLlJiankang = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a double
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_geren, "method 'onClick'");
    viewLlGeren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title_back = null;
    target.tv_title_text = null;
    target.title = null;
    target.rvHomePage = null;
    target.ll_jiankang = null;
    target.inc_empty = null;
    target.swipToRefresh = null;

    viewLlJiankang.setOnClickListener(null);
    viewLlJiankang = null;
    viewLlGeren.setOnClickListener(null);
    viewLlGeren = null;
  }
}
