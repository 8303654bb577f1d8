/*
 * Binds the password screen's views to the activity's fields and routes clicks to its onClick. The
 * constructor runs once on the activity. It finds each view by id, stores the views that carry
 * listeners so they can be detached later, and attaches click handlers. unbind reverses all of
 * this and may run only once.
 */
package com.dorvizo.patient.ui.changepasswordActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.dorvizo.patient.widget.EditTextBar;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View viewTitleBack;

  private View viewResetPassword;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these ids fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditTextBar.class);
    target.et_user_pass1 = Utils.findRequiredViewAsType(source, R.id.et_user_pass1, "field 'et_user_pass1'", EditTextBar.class);
    target.et_user_pass2 = Utils.findRequiredViewAsType(source, R.id.et_user_pass2, "field 'et_user_pass2'", EditTextBar.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    // Butterknife's debouncing listener drops a second click that arrives before the first has
    // been handled, so one double tap sends one request.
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
    ChangePasswordActivity target = this.target;
    // A second unbind throws instead of failing with a null pointer on the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.et_user_name = null;
    target.et_user_pass1 = null;
    target.et_user_pass2 = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewResetPassword.setOnClickListener(null);
    viewResetPassword = null;
  }
}
