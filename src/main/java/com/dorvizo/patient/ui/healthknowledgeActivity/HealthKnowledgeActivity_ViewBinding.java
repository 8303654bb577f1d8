/*
 * Binds the activity's title text and both recycler views, and routes clicks on the back and
 * settings icons to its onClick. unbind reverses every binding and clears the listeners.
 */
package com.dorvizo.patient.ui.healthknowledgeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class HealthKnowledgeActivity_ViewBinding implements Unbinder {
  private HealthKnowledgeActivity target;

  private View viewTitleBack;

  private View viewTitleSetting;

  public HealthKnowledgeActivity_ViewBinding(HealthKnowledgeActivity target) {
    // Using the window's decor view as the root lets lookups reach any view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HealthKnowledgeActivity_ViewBinding(final HealthKnowledgeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.ervLevel1 = Utils.findRequiredViewAsType(source, R.id.ervLevel1, "field 'ervLevel1'", RecyclerView.class);
    target.ervLevel2 = Utils.findRequiredViewAsType(source, R.id.ervLevel2, "field 'ervLevel2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another one,
    // so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_setting, "method 'onClick'");
    viewTitleSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HealthKnowledgeActivity target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ervLevel1 = null;
    target.ervLevel2 = null;

    // Clearing the listeners releases the anonymous classes that keep a reference to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleSetting.setOnClickListener(null);
    viewTitleSetting = null;
  }
}
