/*
 * Binds the recovery detail screen's views into RecoveryListDetailActivity's fields and routes
 * clicks on the title back button to the activity's onClick method; unbind undoes both. The
 * constructor must run after the activity's layout has been set, because every lookup searches the
 * given root view. unbind may run only once, and afterwards the bound fields are null.
 */
package com.dorvizo.patient.ui.recoveryActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class RecoveryListDetailActivity_ViewBinding implements Unbinder {
  private RecoveryListDetailActivity target;

  private View viewTitleBack;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content layout
   * can be found.
   */
  public RecoveryListDetailActivity_ViewBinding(RecoveryListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryListDetailActivity_ViewBinding(final RecoveryListDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails during construction if the id is absent or the view is not of the stated
    // class, and the error names the field given in the quoted text, so a layout change shows up
    // as soon as the screen opens.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_patiant = Utils.findRequiredViewAsType(source, R.id.tv_patiant, "field 'tv_patiant'", TextView.class);
    target.tv_hosname = Utils.findRequiredViewAsType(source, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    target.tv_opername = Utils.findRequiredViewAsType(source, R.id.tv_opername, "field 'tv_opername'", TextView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    target.tv_startname = Utils.findRequiredViewAsType(source, R.id.tv_startname, "field 'tv_startname'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_endtime2 = Utils.findRequiredViewAsType(source, R.id.tv_endtime2, "field 'tv_endtime2'", TextView.class);
    target.tv_endtime3 = Utils.findRequiredViewAsType(source, R.id.tv_endtime3, "field 'tv_endtime3'", TextView.class);
    target.tv_endtime4 = Utils.findRequiredViewAsType(source, R.id.tv_endtime4, "field 'tv_endtime4'", TextView.class);
    target.tv_jiluname = Utils.findRequiredViewAsType(source, R.id.tv_jiluname, "field 'tv_jiluname'", TextView.class);
    target.tv_pingjianame = Utils.findRequiredViewAsType(source, R.id.tv_pingjianame, "field 'tv_pingjianame'", TextView.class);
    target.iv_yes = Utils.findRequiredViewAsType(source, R.id.iv_yes, "field 'iv_yes'", ImageView.class);
    target.iv_no = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'iv_no'", ImageView.class);
    // The back button is kept in a field only so that unbind can detach its listener; the
    // debouncing listener drops rapid repeat taps before they reach onClick.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryListDetailActivity target = this.target;
    // Clearing target first makes a second call fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_patiant = null;
    target.tv_hosname = null;
    target.tv_opername = null;
    target.tv_typename = null;
    target.tv_startname = null;
    target.tv_endtime = null;
    target.tv_endtime2 = null;
    target.tv_endtime3 = null;
    target.tv_endtime4 = null;
    target.tv_jiluname = null;
    target.tv_pingjianame = null;
    target.iv_yes = null;
    target.iv_no = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the view.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
