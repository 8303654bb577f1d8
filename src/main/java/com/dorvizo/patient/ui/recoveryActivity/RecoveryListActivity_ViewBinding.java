/*
 * Binds the list screen's title, RecyclerView, empty-state view and refresh layout into
 * RecoveryListActivity's fields, and sends back-button clicks to its onClick. unbind clears those
 * fields and the listener, and it may run only once.
 */
package com.dorvizo.patient.ui.recoveryActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecoveryListActivity_ViewBinding implements Unbinder {
  private RecoveryListActivity target;

  private View ivTitleBackView;

  public RecoveryListActivity_ViewBinding(RecoveryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryListActivity_ViewBinding(final RecoveryListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rc_home = Utils.findRequiredViewAsType(source, R.id.rc_home, "field 'rc_home'", RecyclerView.class);
    // Looked up as a plain View with no cast, since the activity only changes its visibility.
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryListActivity target = this.target;
    // target is nulled before clearing, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rc_home = null;
    target.inc_empty = null;
    target.swipToRefresh = null;

    // The back button is kept only in this private reference, because the activity has no field
    // for it.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
