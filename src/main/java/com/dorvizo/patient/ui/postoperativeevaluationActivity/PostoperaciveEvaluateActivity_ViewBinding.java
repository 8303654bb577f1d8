/*
 * Binds PostoperaciveEvaluateActivity to its layout using ButterKnife helpers. The constructor
 * looks up each view by id and stores it in the activity's fields. It gives every clickable view a
 * DebouncingOnClickListener that forwards to the activity's onClick. The seven clickable views are
 * also held in private fields here, so that unbind can later remove their listeners. unbind
 * reverses all of this by clearing the activity's fields and the listeners, and it may run only
 * once.
 */
package com.dorvizo.patient.ui.postoperativeevaluationActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;

public class PostoperaciveEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and a second unbind detects that.
     */
    private PostoperaciveEvaluateActivity target;

    /**
     * Clickable views held so unbind can detach their listeners. The activity has no fields for
     * iv_title_back and tv_down, so these are the only references to those two views here.
     */
    private View llTitle1View;
    private View llTitle2View;
    private View llGanxieView;
    private View llDianziView;
    private View llJinqiView;
    private View ivTitleBackView;
    private View tvDownView;

    /**
     * Uses the window's decor view as the search root. Every id must therefore be present in the
     * activity's view tree, which means the content view must already be set.
     */
    public PostoperaciveEvaluateActivity_ViewBinding(PostoperaciveEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostoperaciveEvaluateActivity_ViewBinding(final PostoperaciveEvaluateActivity target,
                                                     View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is of another type. The
        // quoted description names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'",
                TextView.class);
        target.ratingbar_taidu = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu, "field 'ratingbar_taidu'",
                RatingBar.class);
        target.ratingbar_taidu2 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu2, "field 'ratingbar_taidu2'",
                RatingBar.class);
        target.ratingbar_taidu3 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu3, "field 'ratingbar_taidu3'",
                RatingBar.class);
        target.ratingbar_taidu4 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu4, "field 'ratingbar_taidu4'",
                RatingBar.class);
        target.ratingbar_taidu5 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu5, "field 'ratingbar_taidu5'",
                RatingBar.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'",
                EditText.class);
        target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'",
                TextView.class);
        target.tv_title_text_right = Utils.findRequiredViewAsType(source, R.id.tv_title_text_right, "field 'tv_title_text_right'",
                TextView.class);
        // A view that is both a field and a click target is found once, cast to its type,
        // remembered here and given a listener. The field and the listener therefore share one
        // instance.
        view = Utils.findRequiredView(source, R.id.ll_title1, "field 'll_title1' and method 'onClick'");
        target.ll_title1 = Utils.castView(view, R.id.ll_title1, "field 'll_title1'",
                LinearLayout.class);
        llTitle1View = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has
        // finished its main-thread pass, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.iv_zan1 = Utils.findRequiredViewAsType(source, R.id.iv_zan1, "field 'iv_zan1'",
                ImageView.class);
        target.tv_zaname = Utils.findRequiredViewAsType(source, R.id.tv_zaname, "field 'tv_zaname'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_title2, "field 'll_title2' and method 'onClick'");
        target.ll_title2 = Utils.castView(view, R.id.ll_title2, "field 'll_title2'",
                LinearLayout.class);
        llTitle2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.iv_zan2 = Utils.findRequiredViewAsType(source, R.id.iv_zan2, "field 'iv_zan2'",
                ImageView.class);
        target.tv_zanmae2 = Utils.findRequiredViewAsType(source, R.id.tv_zanmae2, "field 'tv_zanmae2'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_ganxie, "field 'll_ganxie' and method 'onClick'");
        target.ll_ganxie = Utils.castView(view, R.id.ll_ganxie, "field 'll_ganxie'",
                LinearLayout.class);
        llGanxieView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dianzi, "field 'll_dianzi' and method 'onClick'");
        target.ll_dianzi = Utils.castView(view, R.id.ll_dianzi, "field 'll_dianzi'",
                LinearLayout.class);
        llDianziView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jinqi, "field 'll_jinqi' and method 'onClick'");
        target.ll_jinqi = Utils.castView(view, R.id.ll_jinqi, "field 'll_jinqi'",
                LinearLayout.class);
        llJinqiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The back arrow and the submit button are bound only for clicks, because the activity has
        // no field for either view.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
        ivTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
        tvDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PostoperaciveEvaluateActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Any later use of
        // these fields in the activity then fails with a NullPointerException.
        target.tvTitle = null;
        target.ratingbar_taidu = null;
        target.ratingbar_taidu2 = null;
        target.ratingbar_taidu3 = null;
        target.ratingbar_taidu4 = null;
        target.ratingbar_taidu5 = null;
        target.et_content = null;
        target.tv_nums = null;
        target.tv_title_text_right = null;
        target.ll_title1 = null;
        target.iv_zan1 = null;
        target.tv_zaname = null;
        target.ll_title2 = null;
        target.iv_zan2 = null;
        target.tv_zanmae2 = null;
        target.ll_ganxie = null;
        target.ll_dianzi = null;
        target.ll_jinqi = null;

        // Listeners are removed before the references are dropped, so these views no longer hold
        // callbacks into the activity.
        llTitle1View.setOnClickListener(null);
        llTitle1View = null;
        llTitle2View.setOnClickListener(null);
        llTitle2View = null;
        llGanxieView.setOnClickListener(null);
        llGanxieView = null;
        llDianziView.setOnClickListener(null);
        llDianziView = null;
        llJinqiView.setOnClickListener(null);
        llJinqiView = null;
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        tvDownView.setOnClickListener(null);
        tvDownView = null;
    }
}
