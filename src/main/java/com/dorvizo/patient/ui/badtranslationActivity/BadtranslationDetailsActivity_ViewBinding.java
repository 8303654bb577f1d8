/*
 * Connects BadtranslationDetailsActivity's view fields to the views of its layout and routes their
 * clicks to the activity's onClick. The constructor looks up each view by resource id, assigns the
 * activity field, and for clickable views also keeps the View so that unbind can later detach its
 * listener. unbind clears every field it set and every listener, and can run only once per
 * binding. A required id missing from the layout makes the constructor throw, and the quoted
 * description is used in that error.
 */
package com.dorvizo.patient.ui.badtranslationActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Unbinder lets the owner release all view references with a single unbind call.
 */
public class BadtranslationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already cleared.
   */
  private BadtranslationDetailsActivity target;

  /**
   * Clickable views are kept separately because iv_title_back has no activity field, and unbind
   * needs every view to remove its listener.
   */
  private View tvTitleTextRightView;

  private View tvHosnameView;

  private View tvOperactionView;

  private View tvNoliangView;

  private View tvNoliang2View;

  private View tvNoliang3View;

  private View tvDownView;

  private View ivTitleBackView;

  @UiThread
  public BadtranslationDetailsActivity_ViewBinding(BadtranslationDetailsActivity target) {
    // The window's decor view is the root of the whole window, so it searches every view the
    // activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadtranslationDetailsActivity_ViewBinding(final BadtranslationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that only need a field are found and cast in one call; a wrong view type or missing id
    // throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
    // Clickable views are found first as plain Views so the same object can get a listener, then
    // cast for the typed field.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    tvTitleTextRightView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the previous click has
    // been handled, so one tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, which tells the views apart by view.getId().
        target.onClick(p0);
      }
    });
    target.et_peifu = Utils.findRequiredViewAsType(source, R.id.et_peifu, "field 'et_peifu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hosname, "field 'tv_hosname' and method 'onClick'");
    target.tv_hosname = Utils.castView(view, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    tvHosnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operaction, "field 'tv_operaction' and method 'onClick'");
    target.tv_operaction = Utils.castView(view, R.id.tv_operaction, "field 'tv_operaction'", TextView.class);
    tvOperactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noliang, "field 'tv_noliang' and method 'onClick'");
    target.tv_noliang = Utils.castView(view, R.id.tv_noliang, "field 'tv_noliang'", TextView.class);
    tvNoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noliang2, "field 'tv_noliang2' and method 'onClick'");
    target.tv_noliang2 = Utils.castView(view, R.id.tv_noliang2, "field 'tv_noliang2'", TextView.class);
    tvNoliang2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noliang3, "field 'tv_noliang3' and method 'onClick'");
    target.tv_noliang3 = Utils.castView(view, R.id.tv_noliang3, "field 'tv_noliang3'", TextView.class);
    tvNoliang3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Bound and clickable, although the activity hides this view in onSetUpView.
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onClick'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the activity switches on R.id.iv_title_back and has no
    // field for the view.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BadtranslationDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the null view references cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity, whatever happens
    // afterwards.
    this.target = null;

    // Nulling the fields releases the views, and any later use of them in the activity throws a
    // NullPointerException.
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
    target.tvDown = null;

    // Listeners are removed so the views no longer keep the anonymous listeners, which point back
    // to the activity.
    tvTitleTextRightView.setOnClickListener(null);
    tvTitleTextRightView = null;
    tvHosnameView.setOnClickListener(null);
    tvHosnameView = null;
    tvOperactionView.setOnClickListener(null);
    tvOperactionView = null;
    tvNoliangView.setOnClickListener(null);
    tvNoliangView = null;
    tvNoliang2View.setOnClickListener(null);
    tvNoliang2View = null;
    tvNoliang3View.setOnClickListener(null);
    tvNoliang3View = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
