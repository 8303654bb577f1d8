/*
 * Wires MedicalInsuranceActivity to its layout. The constructor looks up five views into the
 * activity's fields and routes clicks on the back icon and the submit text to onClick, and unbind
 * reverses all of it.
 */
package com.dorvizo.patient.ui.medicalinsuranceActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

import org.angmarch.views.NiceSpinner;

public class MedicalInsuranceActivity_ViewBinding implements Unbinder {
  private MedicalInsuranceActivity target;

  private View viewTitleBack;

  private View viewDown;

  public MedicalInsuranceActivity_ViewBinding(MedicalInsuranceActivity target) {
    // With no source view given, the activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MedicalInsuranceActivity_ViewBinding(final MedicalInsuranceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the layout lacks the id or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.et_peifu = Utils.findRequiredViewAsType(source, R.id.et_peifu, "field 'et_peifu'", EditText.class);
    target.et_manyi = Utils.findRequiredViewAsType(source, R.id.et_manyi, "field 'et_manyi'", EditText.class);
    target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    // Kept so unbind can remove the listener; the local view variable is then reused for the next
    // lookup.
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    viewDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MedicalInsuranceActivity target = this.target;
    // Because target is cleared first, a second unbind throws here instead of touching views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.et_beizhu = null;
    target.et_peifu = null;
    target.et_manyi = null;
    target.nice_spinner1 = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
