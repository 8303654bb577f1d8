/*
 * Binds the PostoperativeActivity screen's two lists, empty view, second title row and title text
 * into the activity's fields, and sends back-button taps to its onClick. The constructor looks up
 * each view by id under a root view, and unbind later clears those fields and the listener, so the
 * two calls pair once per activity.
 */
package com.dorvizo.patient.ui.PostoperativeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class PostoperativeActivity_ViewBinding implements Unbinder {
  private PostoperativeActivity target;

  private View viewTitleBack;

  public PostoperativeActivity_ViewBinding(PostoperativeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PostoperativeActivity_ViewBinding(final PostoperativeActivity target, View source) {
    this.target = target;

    View view;
    target.ervLevel1 = Utils.findRequiredViewAsType(source, R.id.ervLevel1, "field 'ervLevel1'", RecyclerView.class);
    target.ervLevel2 = Utils.findRequiredViewAsType(source, R.id.ervLevel2, "field 'ervLevel2'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.ll_title2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'll_title2'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    // The back button is kept in viewTitleBack only so unbind can detach its listener; the
    // debouncing wrapper drops repeat taps that come too quickly before calling onClick.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostoperativeActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ervLevel1 = null;
    target.ervLevel2 = null;
    target.inc_empty = null;
    target.ll_title2 = null;
    target.tvTitle = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
