/*
 * Wires the back button for the detail screen. The one-argument constructor binds against the
 * window's decor view. A click goes through a debouncing listener to onClick. unbind removes that
 * listener and throws if the bindings were already cleared.
 */
package com.dorvizo.patient.ui.platformactivitiesActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class PlatformactiviesDetailActivity_ViewBinding implements Unbinder {
  private PlatformactiviesDetailActivity target;

  private View viewTitleBack;

  public PlatformactiviesDetailActivity_ViewBinding(PlatformactiviesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlatformactiviesDetailActivity_ViewBinding(final PlatformactiviesDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if iv_title_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
