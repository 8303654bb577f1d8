/*
 * Attaches a debounced click handler to the back button of WebViewActivity, which forwards clicks
 * to the activity's onClick, and removes the handler in unbind. It sets no fields on the activity,
 * which finds its own views.
 */
package com.dorvizo.patient.ui.webviewActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View ivTitleBackView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the whole decor view, so it must be created after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
    // DebouncingOnClickListener drops clicks that follow one another in quick succession, so rapid
    // taps reach onClick and finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The button reference is kept only so its listener can be removed here.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
