/*
 * Binds the detail screen's list, refresh layout and title into the activity's fields and sends
 * back-button taps to its onClick. Ids are looked up under the given root, and unbind clears the
 * three fields and the listener.
 */
package com.dorvizo.patient.ui.PostoperativeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PostoperativeDetailActivity_ViewBinding implements Unbinder {
  private PostoperativeDetailActivity target;

  private View viewTitleBack;

  public PostoperativeDetailActivity_ViewBinding(PostoperativeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostoperativeDetailActivity_ViewBinding(final PostoperativeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The layout id rv_home_page is bound to the field rc_home; a missing view or one of the wrong
    // type makes the lookup throw when binding.
    target.rc_home = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rc_home'", RecyclerView.class);
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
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
    PostoperativeDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_home = null;
    target.swipToRefresh = null;
    target.tvTitle = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
