/*
 * Hosts two pages in a ViewPager: PraiseFragment at position 0 and ComplaintFragment at position
 * 1. A tab TextView sits over each page. Clicking a tab in onClick sets the page and moves the
 * underline background to that tab, and swiping fires MyPagerChangeListener, which applies the
 * same backgrounds, so both paths keep the tabs and page in step. The presenter view callbacks
 * only show toasts or a loading dialog, or do nothing.
 */
package com.dorvizo.patient.ui.hospitalcpActivity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.ui.personalActivity.UserInfoContract;
import com.dorvizo.patient.ui.personalActivity.UserInfoPresenter;
import com.dorvizo.patient.widget.TabLayoutFragmentPageAdapter;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import java.util.ArrayList;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HospitalCpActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter> implements UserInfoContract.UserInfoView {


    /**
     * Filled by the binding class; tv_returnno and tv_returnyes act as the tabs for pages 0 and 1.
     */
    TextView tvTitle, tv_title_text_right, tv_returnno, tv_returnyes;
    ViewPager myViewPager;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_hospitalcp;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("医院工作人员");
    }

    @Override
    protected void onSetEntry() {
        // The listener is set before the adapter so that swipes update the tab backgrounds from
        // the start.
        myViewPager.setOnPageChangeListener(new MyPagerChangeListener());
        TabLayoutFragmentPageAdapter adapter = new TabLayoutFragmentPageAdapter(getSupportFragmentManager());
        // The add order fixes page positions, and the tab handling in onClick and
        // MyPagerChangeListener relies on them.
        adapter.addFragment("", new PraiseFragment());
        adapter.addFragment("", new ComplaintFragment());


        myViewPager.setAdapter(adapter);
        myViewPager.setCurrentItem(0);
    }

    @Override
    public void showErrMsg(String msg) {
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        ToastUtils.show("" + msg);
    }

    @Override
    public void updateUserInfo(JavaCommonResponse response) {

    }

    @Override
    public void changeUserInfo() {

    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    /**
     * Not an override; the binding class calls it for the back icon and both tabs.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;

            case R.id.tv_returnno:
                // The underline background marks the selected tab, and plain white clears the
                // other one.
                tv_returnno.setBackgroundResource(R.drawable.shape_bottomline);
                tv_returnyes.setBackgroundResource(R.color.cl_ffffff);
                myViewPager.setCurrentItem(0);
                break;

            case R.id.tv_returnyes:
                tv_returnno.setBackgroundResource(R.color.cl_ffffff);
                tv_returnyes.setBackgroundResource(R.drawable.shape_bottomline);
                myViewPager.setCurrentItem(1);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private ArrayList<Fragment> list;

    /**
     * Keeps the tab highlight matched to the page when the user swipes instead of tapping a tab.
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {

            // Positions other than 0 and 1 leave the tabs unchanged.
            switch (position) {
                case 0:
                    tv_returnno.setBackgroundResource(R.drawable.shape_bottomline);
                    tv_returnyes.setBackgroundResource(R.color.cl_ffffff);
                    break;
                case 1:
                    tv_returnno.setBackgroundResource(R.color.cl_ffffff);
                    tv_returnyes.setBackgroundResource(R.drawable.shape_bottomline);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }
}
