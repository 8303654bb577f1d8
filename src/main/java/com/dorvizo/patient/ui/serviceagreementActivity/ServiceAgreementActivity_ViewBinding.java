/*
 * Finds the WebView and title view of ServiceAgreementActivity in its window or in a given view,
 * assigns them to the activity's fields, and clears them in unbind, which can run only once.
 */
package com.dorvizo.patient.ui.serviceagreementActivity;

import android.view.View;
import com.tencent.smtt.sdk.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class ServiceAgreementActivity_ViewBinding implements Unbinder {
  private ServiceAgreementActivity target;

  public ServiceAgreementActivity_ViewBinding(ServiceAgreementActivity target) {
    // The one-argument form searches the whole decor view, so it only works after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceAgreementActivity_ViewBinding(ServiceAgreementActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not an X5 WebView.
    target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.wv_serviceagreement, "field 'mX5WebView'", WebView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws.
    this.target = null;

    target.mX5WebView = null;
    target.tv_title_text = null;
  }
}
