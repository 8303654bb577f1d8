package com.dorvizo.patient.ui.PostoperativeActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

/**
 * Binds only the back button, by id, to onClick. The layout must contain iv_title_back or binding
 * throws.
 */
public class PostWebViewActivity_ViewBinding implements Unbinder {
  private PostWebViewActivity target;

  private View ivTitleBackView;

  @UiThread
  public PostWebViewActivity_ViewBinding(PostWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostWebViewActivity_ViewBinding(final PostWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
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
    PostWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
