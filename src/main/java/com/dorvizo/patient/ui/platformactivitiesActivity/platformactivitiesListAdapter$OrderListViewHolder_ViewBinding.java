/*
 * Fills the fields of one list-row holder with the views of its item layout, looking each up by id
 * and casting it to the expected type. unbind clears them again and throws if called a second
 * time.
 */
package com.dorvizo.patient.ui.platformactivitiesActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.dorvizo.patient.widget.RoundImageView;

public class platformactivitiesListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
    private platformactivitiesListAdapter.OrderListViewHolder target;

    @UiThread
    public platformactivitiesListAdapter$OrderListViewHolder_ViewBinding(platformactivitiesListAdapter.OrderListViewHolder target, View source) {
        this.target = target;

        // Lookups are made inside the row's own view, so these ids need only be unique within the
        // item layout.
        target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", RelativeLayout.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", RoundImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        platformactivitiesListAdapter.OrderListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder drop its row views once the binding is released.
        target.tv_docname = null;
        target.tv_detail = null;
        target.tv_date = null;
        target.rl_centent = null;
        target.iv_image = null;
    }
}
