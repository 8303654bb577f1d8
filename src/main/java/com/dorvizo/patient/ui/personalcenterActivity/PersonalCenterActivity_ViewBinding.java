/*
 * Connects the back-arrow view to PersonalCenterActivity.onClick and removes that link on unbind.
 * The one-argument constructor searches the activity's whole decor view, and findRequiredView
 * fails if iv_title_back is missing. DebouncingOnClickListener ignores quick repeat clicks.
 */
package com.dorvizo.patient.ui.personalcenterActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  private View viewTitleBack;

  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // The method name passed here is only used in the failure message when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind can run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the last reference from the view back to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
