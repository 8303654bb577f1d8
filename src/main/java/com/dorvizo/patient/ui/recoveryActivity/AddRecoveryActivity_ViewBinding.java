/*
 * Wires the views of an AddRecoveryActivity into its fields and sends clicks on ten views to the
 * activity's single onClick(View) method. The constructor looks each view up by id in a source
 * view, which defaults to the window's decor view. Where the activity has a typed field, it casts
 * the view to that type. It also keeps a private reference to every clickable view so unbind can
 * remove the listener later. unbind nulls target before clearing anything, so it works once and a
 * second call throws IllegalStateException.
 */
package com.dorvizo.patient.ui.recoveryActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class AddRecoveryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null target as proof that the bindings were already
   * cleared.
   */
  private AddRecoveryActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are nulled; back, down, yes and no have no activity
   * field at all.
   */
  private View tvTitleTextRightView;

  private View tvHosnameView;

  private View tvOperactionView;

  private View tvTypeView;

  private View rlStarttimeView;

  private View rlEndView;

  private View ivTitleBackView;

  private View tvDownView;

  private View llYesView;

  private View llNoView;

  /**
   * Searches the whole decor view, so the activity's layout must already be in the window;
   * otherwise every required lookup below fails.
   */
  public AddRecoveryActivity_ViewBinding(AddRecoveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRecoveryActivity_ViewBinding(final AddRecoveryActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of the wrong type, naming
    // the field from the description string, so the layout must hold every id used in this
    // constructor.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, then kept
    // in the private reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    tvTitleTextRightView = view;
    // The debouncing listener drops rapid repeat clicks, and every listener calls the same
    // target.onClick, which must tell views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two edit fields get no listener; the activity only reads or writes them.
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.et_peifu = Utils.findRequiredViewAsType(source, R.id.et_peifu, "field 'et_peifu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hosname, "field 'tv_hosname' and method 'onClick'");
    target.tv_hosname = Utils.castView(view, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    tvHosnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operaction, "field 'tv_operaction' and method 'onClick'");
    target.tv_operaction = Utils.castView(view, R.id.tv_operaction, "field 'tv_operaction'", TextView.class);
    tvOperactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_starttime, "field 'rl_starttime' and method 'onClick'");
    target.rl_starttime = Utils.castView(view, R.id.rl_starttime, "field 'rl_starttime'", RelativeLayout.class);
    rlStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end, "field 'rl_end' and method 'onClick'");
    target.rl_end = Utils.castView(view, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    rlEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only fields: the yes and no images receive no clicks here, because the taps go to
    // ll_yes and ll_no further down.
    target.tv_doctime = Utils.findRequiredViewAsType(source, R.id.tv_doctime, "field 'tv_doctime'", TextView.class);
    target.tv_endime = Utils.findRequiredViewAsType(source, R.id.tv_endime, "field 'tv_endime'", TextView.class);
    target.iv_yes = Utils.findRequiredViewAsType(source, R.id.iv_yes, "field 'iv_yes'", ImageView.class);
    target.iv_no = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'iv_no'", ImageView.class);
    // These three are cast to EditText, so the layout views behind these ids must be
    // EditText-compatible or the cast check throws.
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", EditText.class);
    target.tv_jiefuo = Utils.findRequiredViewAsType(source, R.id.tv_jiefuo, "field 'tv_jiefuo'", EditText.class);
    target.tv_xinq = Utils.findRequiredViewAsType(source, R.id.tv_xinq, "field 'tv_xinq'", EditText.class);
    // The description names only the method, because these four views are listened to but never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yes, "method 'onClick'");
    llYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no, "method 'onClick'");
    llNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy and clears this.target first, so a repeated unbind fails at the null
    // check instead of touching views again.
    AddRecoveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.et_beizhu = null;
    target.et_peifu = null;
    target.tv_hosname = null;
    target.tv_operaction = null;
    target.tv_type = null;
    target.rl_starttime = null;
    target.rl_end = null;
    target.tv_doctime = null;
    target.tv_endime = null;
    target.iv_yes = null;
    target.iv_no = null;
    target.tv_jihua = null;
    target.tv_jiefuo = null;
    target.tv_xinq = null;

    // Each listener is removed through the private reference, then that reference is dropped, so
    // no view keeps the activity reachable through its click listener.
    tvTitleTextRightView.setOnClickListener(null);
    tvTitleTextRightView = null;
    tvHosnameView.setOnClickListener(null);
    tvHosnameView = null;
    tvOperactionView.setOnClickListener(null);
    tvOperactionView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    rlStarttimeView.setOnClickListener(null);
    rlStarttimeView = null;
    rlEndView.setOnClickListener(null);
    rlEndView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    llYesView.setOnClickListener(null);
    llYesView = null;
    llNoView.setOnClickListener(null);
    llNoView = null;
  }
}
