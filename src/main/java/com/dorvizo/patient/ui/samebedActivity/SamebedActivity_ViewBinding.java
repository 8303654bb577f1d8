package com.dorvizo.patient.ui.samebedActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

/**
 * Binds the form's fields and routes the back and submit clicks to the activity's onClick. unbind
 * reverses this.
 */
public class SamebedActivity_ViewBinding implements Unbinder {
  private SamebedActivity target;

  private View viewTitleBack;

  private View viewDown;

  public SamebedActivity_ViewBinding(SamebedActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SamebedActivity_ViewBinding(final SamebedActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type. The layout must
    // contain all five fields and both clickable views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", EditText.class);
    target.tv_chuangid = Utils.findRequiredViewAsType(source, R.id.tv_chuangid, "field 'tv_chuangid'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on submit does not send
    // twice in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    SamebedActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.et_content = null;
    target.tv_patname = null;
    target.tv_chuangid = null;
    target.tv_nums = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
