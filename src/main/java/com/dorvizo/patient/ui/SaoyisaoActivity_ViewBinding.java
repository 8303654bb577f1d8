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
    // Searches from the window's decor view, so the content view must already be set. onCreate
    // binds right after setContentView.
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
    // A debouncing listener drops further taps until the current one has been handled, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_text, "field 'tvTitleText' and method 'onViewClicked'");
    target.tvTitleText = Utils.castView(view, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    tvTitleTextView = view;
    // The title forwards clicks too, but onViewClicked only acts on the back button id.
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

    // Removing the listeners stops the views from keeping the activity reachable.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvTitleTextView.setOnClickListener(null);
    tvTitleTextView = null;
  }
}
