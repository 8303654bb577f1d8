/*
 * Connects PostoperacivegiftActivity to its layout. It fills tvTitle and rl_titile, and sends
 * clicks on iv_title_back and tv_down to the activity's onClick. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks, so a double tap on tv_down is unlikely to
 * open two payment popups. unbind undoes everything, and it may run only once.
 */
package com.dorvizo.patient.ui.postoperativeevaluationActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class PostoperacivegiftActivity_ViewBinding implements Unbinder {
  private PostoperacivegiftActivity target;

  private View viewTitleBack;

  private View viewDown;

  public PostoperacivegiftActivity_ViewBinding(PostoperacivegiftActivity target) {
    // Uses the window's decor view as the root, so the IDs are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PostoperacivegiftActivity_ViewBinding(final PostoperacivegiftActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an ID is missing or has the wrong view type, and put the
    // quoted field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rl_titile = Utils.findRequiredViewAsType(source, R.id.rl_titile, "field 'rl_titile'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the same onClick as the back button; the activity tells the two apart by view ID.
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
    PostoperacivegiftActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rl_titile = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
