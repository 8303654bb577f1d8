/*
 * Connects the activity's fields and click handler to the views of its layout. The constructor
 * finds each required view by id, casts it to the field type and stores it on the target. For the
 * five clickable ids it also attaches a debouncing listener that forwards to onClick. Those
 * clickable views are kept here so unbind can detach their listeners. unbind clears every field
 * and listener, and a second call throws.
 */
package com.dorvizo.patient.ui.forgetPsdActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.dorvizo.patient.widget.EditTextBar;

public class ForgetPsdActivity_ViewBinding implements Unbinder {
  private ForgetPsdActivity target;

  private View tvVerifyCodeClickView;
  private View ivShowPasswordOneClickView;
  private View ivShowPasswordTwoClickView;
  private View tvResetPasswordClickView;
  private View ivTitleBackClickView;

  /**
   * Searches from the window's decor view, so the content view must already be set when this runs.
   */
  public ForgetPsdActivity_ViewBinding(ForgetPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPsdActivity_ViewBinding(final ForgetPsdActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditTextBar.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditTextBar.class);
    // Each clickable view is found once, cast into its field, kept here for unbind, and then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onClick'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    tvVerifyCodeClickView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has just
    // handled, then passes the view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_verify_code, "field 'llVerifyCode'", LinearLayout.class);
    target.etPasswordOne = Utils.findRequiredViewAsType(source, R.id.et_password_one, "field 'etPasswordOne'", EditTextBar.class);
    view = Utils.findRequiredView(source, R.id.iv_show_password_one, "field 'ivShowPasswordOne' and method 'onClick'");
    target.ivShowPasswordOne = Utils.castView(view, R.id.iv_show_password_one, "field 'ivShowPasswordOne'", ImageView.class);
    ivShowPasswordOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPasswordOne = Utils.findRequiredViewAsType(source, R.id.ll_password_one, "field 'llPasswordOne'", LinearLayout.class);
    target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_password_two, "field 'etPasswordTwo'", EditTextBar.class);
    view = Utils.findRequiredView(source, R.id.iv_show_password_two, "field 'ivShowPasswordTwo' and method 'onClick'");
    target.ivShowPasswordTwo = Utils.castView(view, R.id.iv_show_password_two, "field 'ivShowPasswordTwo'", ImageView.class);
    ivShowPasswordTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPasswordTwo = Utils.findRequiredViewAsType(source, R.id.ll_password_two, "field 'llPasswordTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'onClick'");
    target.tvResetPassword = Utils.castView(view, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
    tvResetPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow only gets a click listener; it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPsdActivity target = this.target;
    // target is set to null below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etUserName = null;
    target.etVerifyCode = null;
    target.tvVerifyCode = null;
    target.llVerifyCode = null;
    target.etPasswordOne = null;
    target.ivShowPasswordOne = null;
    target.llPasswordOne = null;
    target.etPasswordTwo = null;
    target.ivShowPasswordTwo = null;
    target.llPasswordTwo = null;
    target.tvResetPassword = null;

    // Removing the listeners drops the anonymous classes that keep a reference to the activity.
    tvVerifyCodeClickView.setOnClickListener(null);
    tvVerifyCodeClickView = null;
    ivShowPasswordOneClickView.setOnClickListener(null);
    ivShowPasswordOneClickView = null;
    ivShowPasswordTwoClickView.setOnClickListener(null);
    ivShowPasswordTwoClickView = null;
    tvResetPasswordClickView.setOnClickListener(null);
    tvResetPasswordClickView = null;
    ivTitleBackClickView.setOnClickListener(null);
    ivTitleBackClickView = null;
  }
}
