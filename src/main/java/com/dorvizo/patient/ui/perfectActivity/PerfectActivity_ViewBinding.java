/*
 * Binds a PerfectActivity's views to its fields and sends their clicks to its onClick, then undoes
 * both in unbind. The constructor looks up each view by id under a root view; a missing view, or
 * one of the wrong type, fails at once with an error that names the field. Each clickable view is
 * also kept in a private field and given a DebouncingOnClickListener that forwards the clicked
 * view to target.onClick. unbind is meant to be called once after the constructor: it nulls the
 * activity's fields, detaches every listener and drops the kept views.
 */
package com.dorvizo.patient.ui.perfectActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

import org.angmarch.views.NiceSpinner;

public class PerfectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null therefore marks a binding that has already
   * been released.
   */
  private PerfectActivity target;

  /**
   * These twelve views are kept only so unbind can remove their listeners; the last three have no
   * matching field on the activity.
   */
  private View niceSpinner1View;
  private View niceSpinner2View;
  private View niceSpinner3View;
  private View cbCek1View;
  private View cbCek2View;
  private View cbCek3View;
  private View tvSixView;
  private View etAddressView;
  private View ivTitleSettingView;
  private View ivTitleBackView;
  private View tvDownView;
  private View tvTiaoyueView;

  public PerfectActivity_ViewBinding(PerfectActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectActivity_ViewBinding(final PerfectActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the error thrown when the id is missing or the view
    // has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    // Found first and cast second because the same view is both stored on the activity and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.nice_spinner1, "field 'nice_spinner1' and method 'onClick'");
    target.nice_spinner1 = Utils.castView(view, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
    niceSpinner1View = view;
    // The debouncing wrapper collapses rapid repeated taps into one call, and every bound view
    // shares the same onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nice_spinner2, "field 'nice_spinner2' and method 'onClick'");
    target.nice_spinner2 = Utils.castView(view, R.id.nice_spinner2, "field 'nice_spinner2'", NiceSpinner.class);
    niceSpinner2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nice_spinner3, "field 'nice_spinner3' and method 'onClick'");
    target.nice_spinner3 = Utils.castView(view, R.id.nice_spinner3, "field 'nice_spinner3'", NiceSpinner.class);
    niceSpinner3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so taps on this spinner never reach onClick.
    target.nice_hen = Utils.findRequiredViewAsType(source, R.id.nice_hen, "field 'nice_hen'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.cb_cek1, "field 'cb_cek1' and method 'onClick'");
    target.cb_cek1 = Utils.castView(view, R.id.cb_cek1, "field 'cb_cek1'", CheckBox.class);
    cbCek1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_cek2, "field 'cb_cek2' and method 'onClick'");
    target.cb_cek2 = Utils.castView(view, R.id.cb_cek2, "field 'cb_cek2'", CheckBox.class);
    cbCek2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_cek3, "field 'cb_cek3' and method 'onClick'");
    target.cb_cek3 = Utils.castView(view, R.id.cb_cek3, "field 'cb_cek3'", CheckBox.class);
    cbCek3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like nice_hen, this checkbox gets a field but no click routing.
    target.cb_cekyue = Utils.findRequiredViewAsType(source, R.id.cb_cekyue, "field 'cb_cekyue'", CheckBox.class);
    target.et_popnum = Utils.findRequiredViewAsType(source, R.id.et_popnum, "field 'et_popnum'", EditText.class);
    target.et_uname = Utils.findRequiredViewAsType(source, R.id.et_uname, "field 'et_uname'", EditText.class);
    target.et_shencode = Utils.findRequiredViewAsType(source, R.id.et_shencode, "field 'et_shencode'", EditText.class);
    // Cast to EditText despite the tv_ prefix, so the layout must hold an EditText (or subclass)
    // under this id.
    target.tv_yisheng = Utils.findRequiredViewAsType(source, R.id.tv_yisheng, "field 'tv_yisheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_six, "field 'tv_six' and method 'onClick'");
    target.tv_six = Utils.castView(view, R.id.tv_six, "field 'tv_six'", TextView.class);
    tvSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_hosid = Utils.findRequiredViewAsType(source, R.id.tv_hosid, "field 'tv_hosid'", EditText.class);
    target.tv_changid = Utils.findRequiredViewAsType(source, R.id.tv_changid, "field 'tv_changid'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_address, "field 'et_address' and method 'onClick'");
    // Bound as a plain TextView and made clickable, so address entry goes through onClick rather
    // than typing.
    target.et_address = Utils.castView(view, R.id.et_address, "field 'et_address'", TextView.class);
    etAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_popnum = Utils.findRequiredViewAsType(source, R.id.rl_popnum, "field 'rl_popnum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_setting, "field 'ivTitleSetting' and method 'onClick'");
    target.ivTitleSetting = Utils.castView(view, R.id.iv_title_setting, "field 'ivTitleSetting'", ImageView.class);
    ivTitleSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiaoyue, "method 'onClick'");
    tvTiaoyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    PerfectActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.nice_spinner1 = null;
    target.nice_spinner2 = null;
    target.nice_spinner3 = null;
    target.nice_hen = null;
    target.cb_cek1 = null;
    target.cb_cek2 = null;
    target.cb_cek3 = null;
    target.cb_cekyue = null;
    target.et_popnum = null;
    target.et_uname = null;
    target.et_shencode = null;
    target.tv_yisheng = null;
    target.tv_six = null;
    target.tv_hosid = null;
    target.tv_changid = null;
    target.tv_phone = null;
    target.et_address = null;
    target.rl_popnum = null;
    target.ivTitleSetting = null;

    // Each listener captures the activity, so detaching it stops a lingering view from keeping the
    // finished activity reachable.
    niceSpinner1View.setOnClickListener(null);
    niceSpinner1View = null;
    niceSpinner2View.setOnClickListener(null);
    niceSpinner2View = null;
    niceSpinner3View.setOnClickListener(null);
    niceSpinner3View = null;
    cbCek1View.setOnClickListener(null);
    cbCek1View = null;
    cbCek2View.setOnClickListener(null);
    cbCek2View = null;
    cbCek3View.setOnClickListener(null);
    cbCek3View = null;
    tvSixView.setOnClickListener(null);
    tvSixView = null;
    etAddressView.setOnClickListener(null);
    etAddressView = null;
    ivTitleSettingView.setOnClickListener(null);
    ivTitleSettingView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    tvTiaoyueView.setOnClickListener(null);
    tvTiaoyueView = null;
  }
}
