/*
 * Binds the add-log screen's title, photo grid, container and two text fields into the activity,
 * and sends taps on the back button and the submit button to the same onClick, which tells them
 * apart by view id. unbind clears every bound field and both listeners, and may run only once.
 */
package com.dorvizo.patient.ui.addlogActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class AddLogActivity_ViewBinding implements Unbinder {
  private AddLogActivity target;

  private View viewTitleBack;

  private View viewDown;

  public AddLogActivity_ViewBinding(AddLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddLogActivity_ViewBinding(final AddLogActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", EditText.class);
    target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", EditText.class);
    // Each clickable view is stored so unbind can remove its listener; the debouncing wrapper
    // drops repeat taps that come too quickly.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_down shares the onClick entry with the back button; in the activity it starts validation
    // and submission.
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    viewDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddLogActivity target = this.target;
    // target is cleared before the fields, so a second call throws instead of clearing views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.ll_conten = null;
    target.tv_postnum = null;
    target.et_yizhu = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
