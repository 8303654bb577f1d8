/*
 * Binds the title back button of a VideoWebViewActivity layout to the activity's onClick, and
 * detaches it on unbind. A second unbind call throws.
 */
package com.dorvizo.patient.ui.diagnosticresultsActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class VideoWebViewActivity_ViewBinding implements Unbinder {
  private VideoWebViewActivity target;

  private View ivTitleBackView;

  public VideoWebViewActivity_ViewBinding(VideoWebViewActivity target) {
    // The window decor view is the search root, so the id must exist somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public VideoWebViewActivity_ViewBinding(final VideoWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous tap is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
