/*
 * Wires AdmissionRecordActivity to its layout. The constructor looks up the title text, the list
 * and the refresh layout by id and stores them in the activity's fields. It also attaches click
 * listeners to the back arrow and the tv_down view that forward to the activity's onClick. unbind
 * reverses this and may be called only once.
 */
package com.dorvizo.patient.ui.admissionrecordActivity;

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

public class AdmissionRecordActivity_ViewBinding implements Unbinder {
  private AdmissionRecordActivity target;

  private View viewTitleBack;

  private View viewDown;

  @UiThread
  public AdmissionRecordActivity_ViewBinding(AdmissionRecordActivity target) {
    // With no source view given, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionRecordActivity_ViewBinding(final AdmissionRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view with this id is missing or not of the given type; the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rc_home = Utils.findRequiredViewAsType(source, R.id.rc_home, "field 'rc_home'", RecyclerView.class);
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    // The debouncing listener drops repeat clicks that come in before the main thread re-enables
    // it after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The view is also kept in a field so unbind can remove its listener.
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
  @CallSuper
  public void unbind() {
    AdmissionRecordActivity target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rc_home = null;
    target.swipToRefresh = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
