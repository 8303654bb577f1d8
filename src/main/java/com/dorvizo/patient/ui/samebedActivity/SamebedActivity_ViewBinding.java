/*
 * Connects the praise form's layout views to its fields and its back and submit clicks to its
 * onClick. Every lookup goes through Butterknife's required-view helpers, so a missing id fails
 * during binding rather than later. The clicked views are kept so that unbind can remove their
 * listeners, and it clears the fields too.
 */
package com.dorvizo.patient.ui.samebedActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class SamebedActivity_ViewBinding implements Unbinder {
  private SamebedActivity target;

  private View viewTitleBack;

  private View viewDown;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public SamebedActivity_ViewBinding(SamebedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SamebedActivity_ViewBinding(final SamebedActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", EditText.class);
    target.tv_chuangid = Utils.findRequiredViewAsType(source, R.id.tv_chuangid, "field 'tv_chuangid'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a fast
    // double tap does not submit twice.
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

  /**
   * A second call throws, because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    SamebedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.et_content = null;
    target.tv_patname = null;
    target.tv_chuangid = null;
    target.tv_nums = null;

    // Removes the listeners so the views stop holding the activity through the anonymous listener
    // classes.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
