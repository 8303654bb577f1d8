/*
 * Connects BadtranslationActivity's fields to views of its layout and routes clicks on eight views
 * to its onClick, then reverses all of it in unbind. Each view with a click handler is also kept
 * in its own field so unbind can remove the listener. The constructor must run after the layout is
 * set, since every lookup is required and fails if its id is missing.
 */
package com.dorvizo.patient.ui.badtranslationActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class BadtranslationActivity_ViewBinding implements Unbinder {
  private BadtranslationActivity target;

  private View viewTitleRight;

  private View viewHosname;

  private View viewOperaction;

  private View viewNoliang;

  private View viewNoliang2;

  private View viewNoliang3;

  private View viewTitleBack;

  private View viewDown;

  /**
   * Uses the window's decor view as the root in which every id is searched.
   */
  public BadtranslationActivity_ViewBinding(BadtranslationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BadtranslationActivity_ViewBinding(final BadtranslationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
    // Views that are both a field and a click target are found once, cast to the field's type and
    // given a listener. The description string names the field and method for the error raised
    // when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    viewTitleRight = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_peifu = Utils.findRequiredViewAsType(source, R.id.et_peifu, "field 'et_peifu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hosname, "field 'tv_hosname' and method 'onClick'");
    target.tv_hosname = Utils.castView(view, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    viewHosname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operaction, "field 'tv_operaction' and method 'onClick'");
    target.tv_operaction = Utils.castView(view, R.id.tv_operaction, "field 'tv_operaction'", TextView.class);
    viewOperaction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noliang, "field 'tv_noliang' and method 'onClick'");
    target.tv_noliang = Utils.castView(view, R.id.tv_noliang, "field 'tv_noliang'", TextView.class);
    viewNoliang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noliang2, "field 'tv_noliang2' and method 'onClick'");
    target.tv_noliang2 = Utils.castView(view, R.id.tv_noliang2, "field 'tv_noliang2'", TextView.class);
    viewNoliang2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noliang3, "field 'tv_noliang3' and method 'onClick'");
    target.tv_noliang3 = Utils.castView(view, R.id.tv_noliang3, "field 'tv_noliang3'", TextView.class);
    viewNoliang3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back and submit buttons have no field in the activity, so they are only found and wired
    // to onClick.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    viewDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws. The method nulls the activity's view fields and detaches every listener
   * so the views no longer refer to the activity.
   */
  @Override
  public void unbind() {
    BadtranslationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ll_conten = null;
    target.tv_title_text_right = null;
    target.et_peifu = null;
    target.tv_hosname = null;
    target.tv_operaction = null;
    target.tv_noliang = null;
    target.tv_noliang2 = null;
    target.tv_noliang3 = null;
    target.recyclerView = null;

    // Listeners are cleared through the stored views because the activity's fields are already
    // null, and the back and submit buttons never had a field.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewHosname.setOnClickListener(null);
    viewHosname = null;
    viewOperaction.setOnClickListener(null);
    viewOperaction = null;
    viewNoliang.setOnClickListener(null);
    viewNoliang = null;
    viewNoliang2.setOnClickListener(null);
    viewNoliang2 = null;
    viewNoliang3.setOnClickListener(null);
    viewNoliang3 = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
