/*
 * Looks up the activity's title, list, empty view and refresh layout by id under a root view and
 * stores them in the activity's fields. It also sends clicks on the back and setting icons to the
 * activity's onClick through debouncing listeners. unbind undoes all of this, and it can run only
 * once.
 */
package com.dorvizo.patient.ui.learningrecordActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LearningRecordActivity_ViewBinding implements Unbinder {
  private LearningRecordActivity target;

  private View titleBackView;
  private View titleSettingView;

  /**
   * This constructor uses the window's decor view as the root, so the content view must already be
   * set.
   */
  public LearningRecordActivity_ViewBinding(LearningRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearningRecordActivity_ViewBinding(final LearningRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rc_home = Utils.findRequiredViewAsType(source, R.id.rc_home, "field 'rc_home'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    titleBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_setting, "method 'onClick'");
    titleSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LearningRecordActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rc_home = null;
    target.inc_empty = null;
    target.swipToRefresh = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleSettingView.setOnClickListener(null);
    titleSettingView = null;
  }
}
