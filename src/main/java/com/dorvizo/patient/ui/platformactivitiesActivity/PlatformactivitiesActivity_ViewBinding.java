/*
 * Connects PlatformactivitiesActivity to its layout. It looks up the title text, list, empty view
 * and refresh layout into the activity's fields, and it routes taps on the back and settings icons
 * to the activity's onClick. unbind reverses this and may run only once per binding.
 */
package com.dorvizo.patient.ui.platformactivitiesActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlatformactivitiesActivity_ViewBinding implements Unbinder {
    private PlatformactivitiesActivity target;

    private View viewTitleBack;
    private View viewTitleSetting;

    @UiThread
    public PlatformactivitiesActivity_ViewBinding(PlatformactivitiesActivity target) {
        // With no source view given, lookups start from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlatformactivitiesActivity_ViewBinding(final PlatformactivitiesActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, naming the
        // field or method in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
        target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
        target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
        target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
        viewTitleBack = view;
        // DebouncingOnClickListener ignores a tap that follows another in quick succession, so a
        // fast double tap on back is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_setting, "method 'onClick'");
        viewTitleSetting = view;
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
        PlatformactivitiesActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvHomePage = null;
        target.inc_empty = null;
        target.swipToRefresh = null;

        // Removing the listeners stops the icons from holding the activity through the anonymous
        // listener classes that capture target.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewTitleSetting.setOnClickListener(null);
        viewTitleSetting = null;
    }
}
