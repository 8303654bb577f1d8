/*
 * Shows a swipeable guide of three text pages and, on its one button, records that the guide was
 * seen and moves on to login. The pager builds each page as a centred TextView when it is needed
 * and drops it when it scrolls away. The click writes the flag before the screen is replaced.
 */
package com.dorvizo.patient.ui.welcomeActivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.ui.login.LoginActivity;

/**
 * Guide shown on the first start. "立即体验" stores isFirst = "1" (read by FirstActivity, so the
 * guide is skipped from then on) and opens the login screen.
 */
public class WelcomeActivity extends MVPBaseActivity<BaseView, BasePresenterImpl<BaseView>> implements View.OnClickListener {

    /**
     * One guide page per entry; getCount follows the array length, so adding a line adds a page.
     */
    private static final String[] PAGES = {"术前教育：手术前须知随时查看", "术后康复：记录日志与关怀卡", "医患沟通：评价、表扬与投诉"};

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        ViewPager viewPager = findViewById(R.id.vp_welcome);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(PAGES[position]);
                page.setGravity(Gravity.CENTER);
                page.setTextColor(getResources().getColor(R.color.cl_333333));
                page.setTextSize(18);
                // The pager expects instantiateItem to add the view to the container itself;
                // without this the page stays blank.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view added in instantiateItem, so pages scrolled away do not pile up
                // in the container.
                container.removeView((View) object);
            }
        });
        findViewById(R.id.tv_experience).setOnClickListener(this);
    }

    @Override
    protected void onSetEntry() {
    }

    @Override
    public void onClick(View v) {
        // apply writes in the background, but the in-memory value changes at once, so the next
        // read sees "1".
        getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("isFirst", "1").apply();
        startActivityWithFinish(LoginActivity.class);
    }
}
