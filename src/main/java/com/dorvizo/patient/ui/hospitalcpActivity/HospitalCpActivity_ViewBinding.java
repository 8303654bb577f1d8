/*
 * Connects HospitalCpActivity to its layout using ButterKnife. The constructor finds each required
 * view, stores the title views, both tabs and the ViewPager in the activity's package-visible
 * fields, and routes clicks on the two tabs and the back icon to the activity's onClick. The three
 * clicked views are also kept in this object so unbind can detach their listeners after clearing
 * the activity's fields; a second unbind throws.
 */
package com.dorvizo.patient.ui.hospitalcpActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class HospitalCpActivity_ViewBinding implements Unbinder {
  private HospitalCpActivity target;

  private View tvReturnnoView;

  private View tvReturnyesView;

  private View ivTitleBackView;

  @UiThread
  public HospitalCpActivity_ViewBinding(HospitalCpActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalCpActivity_ViewBinding(final HospitalCpActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_title_text_right = Utils.findRequiredViewAsType(source, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    // Each tab is both a field and a click target, so it is found once as a plain View and then
    // cast with castView.
    view = Utils.findRequiredView(source, R.id.tv_returnno, "field 'tv_returnno' and method 'onClick'");
    target.tv_returnno = Utils.castView(view, R.id.tv_returnno, "field 'tv_returnno'", TextView.class);
    tvReturnnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnyes, "field 'tv_returnyes' and method 'onClick'");
    target.tv_returnyes = Utils.castView(view, R.id.tv_returnyes, "field 'tv_returnyes'", TextView.class);
    tvReturnyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    // The back icon is only a click target and gets no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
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
    HospitalCpActivity target = this.target;
    // A second unbind is rejected, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.tv_returnno = null;
    target.tv_returnyes = null;
    target.myViewPager = null;

    // Each saved view has its listener removed before the reference is dropped, so no view keeps
    // the activity reachable.
    tvReturnnoView.setOnClickListener(null);
    tvReturnnoView = null;
    tvReturnyesView.setOnClickListener(null);
    tvReturnyesView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
