/*
 * Connects PraiseActivity to its layout. It fills tvTitle and sends clicks on iv_title_back, ll_yi
 * and ll_bing to the single onClick through ButterKnife's DebouncingOnClickListener, which drops
 * rapid repeat clicks. The three clicked views are kept in fields only so that unbind can detach
 * their listeners later.
 */
package com.dorvizo.patient.ui.praiseActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class PraiseActivity_ViewBinding implements Unbinder {
  private PraiseActivity target;

  private View viewTitleBack;

  private View viewLlYi;

  private View viewLlBing;

  public PraiseActivity_ViewBinding(PraiseActivity target) {
    // Uses the window's decor view as the root, so the IDs are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PraiseActivity_ViewBinding(final PraiseActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if tv_title_text is missing or is not a TextView. The quoted field name
    // appears in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each clickable view gets its own listener, but all of them call the same onClick, which
    // switches on the view ID.
    view = Utils.findRequiredView(source, R.id.ll_yi, "method 'onClick'");
    viewLlYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bing, "method 'onClick'");
    viewLlBing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PraiseActivity target = this.target;
    // Because target is nulled first, a repeated unbind fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Detaching every listener stops the views from keeping the activity reachable after unbind.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewLlYi.setOnClickListener(null);
    viewLlYi = null;
    viewLlBing.setOnClickListener(null);
    viewLlBing = null;
  }
}
