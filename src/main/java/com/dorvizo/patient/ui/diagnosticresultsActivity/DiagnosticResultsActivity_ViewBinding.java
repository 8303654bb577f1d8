/*
 * Binds the results screen's widgets to the activity's fields by id and routes taps on four views
 * to its onClick, then undoes all of it in unbind. Lookups are required, so a layout lacking any
 * of these ids fails at bind time rather than leaving a null field. The clickable views are kept
 * in fields only so that unbind can detach their listeners after the activity's references have
 * been cleared.
 */
package com.dorvizo.patient.ui.diagnosticresultsActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class DiagnosticResultsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null there so that a second unbind can be detected.
   */
  private DiagnosticResultsActivity target;

  private View viewRlPostoperative;

  private View viewTitleBack;

  private View viewDown;

  private View viewRlShuqian;

  public DiagnosticResultsActivity_ViewBinding(DiagnosticResultsActivity target) {
    // Without an explicit source, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DiagnosticResultsActivity_ViewBinding(final DiagnosticResultsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_hosname = Utils.findRequiredViewAsType(source, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_depname = Utils.findRequiredViewAsType(source, R.id.tv_depname, "field 'tv_depname'", TextView.class);
    target.tv_docdate = Utils.findRequiredViewAsType(source, R.id.tv_docdate, "field 'tv_docdate'", TextView.class);
    target.tv_doctype = Utils.findRequiredViewAsType(source, R.id.tv_doctype, "field 'tv_doctype'", TextView.class);
    target.tv_opername = Utils.findRequiredViewAsType(source, R.id.tv_opername, "field 'tv_opername'", TextView.class);
    target.tv_patiantname = Utils.findRequiredViewAsType(source, R.id.tv_patiantname, "field 'tv_patiantname'", TextView.class);
    target.tv_patiantid = Utils.findRequiredViewAsType(source, R.id.tv_patiantid, "field 'tv_patiantid'", TextView.class);
    target.tv_chuangid = Utils.findRequiredViewAsType(source, R.id.tv_chuangid, "field 'tv_chuangid'", TextView.class);
    target.tv_patphone = Utils.findRequiredViewAsType(source, R.id.tv_patphone, "field 'tv_patphone'", TextView.class);
    target.tv_yizhu = Utils.findRequiredViewAsType(source, R.id.tv_yizhu, "field 'tv_yizhu'", TextView.class);
    target.rl_yizhu = Utils.findRequiredViewAsType(source, R.id.rl_yizhu, "field 'rl_yizhu'", RelativeLayout.class);
    target.rc_home = Utils.findRequiredViewAsType(source, R.id.rc_home, "field 'rc_home'", RecyclerView.class);
    target.rc_home1 = Utils.findRequiredViewAsType(source, R.id.rc_home1, "field 'rc_home1'", RecyclerView.class);
    // rl_postoperative needs both a field and a listener, so the view is looked up once and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.rl_postoperative, "field 'rl_postoperative' and method 'onClick'");
    target.rl_postoperative = Utils.castView(view, R.id.rl_postoperative, "field 'rl_postoperative'", RelativeLayout.class);
    viewRlPostoperative = view;
    // Debouncing listeners drop a tap that arrives right after another, so a double tap opens one
    // screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are only click targets and have no activity field, so they are found
    // without a type cast.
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
    view = Utils.findRequiredView(source, R.id.rl_shuqian, "method 'onClick'");
    viewRlShuqian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiagnosticResultsActivity target = this.target;
    // A second call throws instead of passing quietly, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even if a later step throws, this binding already
    // counts as unbound.
    this.target = null;

    target.tvTitle = null;
    target.tv_hosname = null;
    target.tv_docname = null;
    target.tv_depname = null;
    target.tv_docdate = null;
    target.tv_doctype = null;
    target.tv_opername = null;
    target.tv_patiantname = null;
    target.tv_patiantid = null;
    target.tv_chuangid = null;
    target.tv_patphone = null;
    target.tv_yizhu = null;
    target.rl_yizhu = null;
    target.rc_home = null;
    target.rc_home1 = null;
    target.rl_postoperative = null;

    // Each listener holds the activity, so listeners are removed; leaving them would keep the
    // activity reachable from the views.
    viewRlPostoperative.setOnClickListener(null);
    viewRlPostoperative = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
    viewRlShuqian.setOnClickListener(null);
    viewRlShuqian = null;
  }
}
