/*
 * Looks up seven views in the source view and stores them in PraiseFragment's fields. It attaches
 * debouncing click listeners to four more views, each forwarding to the fragment's onClick, which
 * switches on the view id. unbind reverses this: it nulls the fields and removes the listeners,
 * and a second call throws.
 */
package com.dorvizo.patient.ui.hospitalcpActivity;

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

import org.angmarch.views.NiceSpinner;

public class PraiseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as cleared.
   */
  private PraiseFragment target;

  /**
   * Kept, like the next three view fields, only so unbind can detach its click listener.
   */
  private View tvDownView;

  private View llGanxieView;

  private View llDianziView;

  private View llJinqiView;

  @UiThread
  public PraiseFragment_ViewBinding(final PraiseFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from source or has another type, and the quoted description
    // names the field in the message.
    target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
    target.nice_spinner2 = Utils.findRequiredViewAsType(source, R.id.nice_spinner2, "field 'nice_spinner2'", NiceSpinner.class);
    target.nice_spinner3 = Utils.findRequiredViewAsType(source, R.id.nice_spinner3, "field 'nice_spinner3'", NiceSpinner.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    tvDownView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the submit view does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ganxie, "method 'onClick'");
    llGanxieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianzi, "method 'onClick'");
    llDianziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jinqi, "method 'onClick'");
    llJinqiView = view;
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
    PraiseFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nice_spinner1 = null;
    target.nice_spinner2 = null;
    target.nice_spinner3 = null;
    target.et_content = null;
    target.tv_nums = null;
    target.recyclerView = null;
    target.ll_conten = null;

    // Removing the listeners stops the views from holding references that lead back to the
    // fragment.
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    llGanxieView.setOnClickListener(null);
    llGanxieView = null;
    llDianziView.setOnClickListener(null);
    llDianziView = null;
    llJinqiView.setOnClickListener(null);
    llJinqiView = null;
  }
}
