package com.dorvizo.patient.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dorvizo.patient.R;

/**
 * Binds SaoyisaoActivity's scanner view, back button and title by id. Each findRequired call
 * throws if the layout lacks that id or the view has another type.
 */
public final class SaoyisaoActivity_ViewBinding implements Unbinder {
  private SaoyisaoActivity target;

  private View ivTitleBackView;

  private View tvTitleTextView;

  @UiThread
  public SaoyisaoActivity_ViewBinding(SaoyisaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaoyisaoActivity_ViewBinding(final SaoyisaoActivity target, View source) {
    this.target = target;

    View view;
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_text, "field 'tvTitleText' and method 'onViewClicked'");
    target.tvTitleText = Utils.castView(view, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    tvTitleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaoyisaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.ivTitleBack = null;
    target.tvTitleText = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvTitleTextView.setOnClickListener(null);
    tvTitleTextView = null;
  }
}
