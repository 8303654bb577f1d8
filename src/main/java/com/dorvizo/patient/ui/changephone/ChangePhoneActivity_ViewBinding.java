/*
 * Binds the phone-change screen's views to the activity's fields and routes clicks to its onClick.
 * The constructor looks up each view from the decor view, fills the activity's fields and attaches
 * debouncing click listeners. It keeps the three clickable views so unbind can detach them. unbind
 * then clears the fields and listeners, and it can run only once.
 */
package com.dorvizo.patient.ui.changephone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.dorvizo.patient.widget.EditTextBar;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View viewVerifyCode;

  private View viewTitleBack;

  private View viewResetPassword;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditTextBar.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditTextBar.class);
    // tv_verify_code is both a bound field and a click target, so it is found once, then cast for
    // the field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onClick'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    viewVerifyCode = view;
    // Each listener forwards to the same onClick, which uses the view id to choose the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "method 'onClick'");
    viewResetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws IllegalStateException instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etVerifyCode = null;
    target.et_user_name = null;
    target.tvVerifyCode = null;

    // Detaching each listener drops the anonymous class that references the activity.
    viewVerifyCode.setOnClickListener(null);
    viewVerifyCode = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewResetPassword.setOnClickListener(null);
    viewResetPassword = null;
  }
}
