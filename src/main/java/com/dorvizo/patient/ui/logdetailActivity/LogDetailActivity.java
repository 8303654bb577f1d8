/*
 * Shows one patient log entry. onSetEntry reads the PatientLogListBean passed under the "item"
 * extra and asks the presenter for its detail by id; the presenter then calls back
 * patientLogDetail with the response. That callback writes the title and content into text views,
 * splits the comma-separated image string into UrlLists and hands the list to the image adapter.
 * The title bar's right-hand text opens a SharePopupWindow built from the intent's item plus the
 * first image URL, so share content depends on both the intent extra and the latest response.
 */
package com.dorvizo.patient.ui.logdetailActivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.patient.R;
import com.dorvizo.patient.config.AssistpoorConfig;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.HomePageBean;
import com.dorvizo.patient.network.domain.PatientLogListBean;
import com.dorvizo.patient.network.response.PatientLogDetailResponse;
import com.dorvizo.patient.util.HTMLSpirit;
import com.dorvizo.patient.widget.SharePopupWindow;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import java.util.ArrayList;

public class LogDetailActivity extends MVPBaseActivity<PatientLogDetailContract.View, PatientLogDetailPresenter>
        implements PatientLogDetailContract.View {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_huitime)
    TextView tv_huitime;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_postnum)
    TextView tv_postnum;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.rc_image)
    RecyclerView rvHomePage;
    /**
     * Set from the launching intent in onSetEntry and read again on each share click; the detail
     * response never replaces it.
     */
    private PatientLogListBean item;

    private ArrayList<HomePageBean> mOrderGoodListItems;
    private LogDetailImageListAdapter logDetailImageListAdapter;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_logdetail;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("日志详情");
        tv_title_text_right.setText("分享");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share text and title come from the intent's item, not the loaded detail. The
                // link is BASE_URL plus a fixed page path with the item id as query. The image is
                // the first entry of UrlLists, or an empty string when no detail has arrived yet
                // or it had no images.
                SharePopupWindow sharePopupWindow = new SharePopupWindow(context);
                sharePopupWindow.setShareContent(HTMLSpirit.delHTMLTag(item.getCont()),item.getTitle(),
                        AssistpoorConfig.BASE_URL+"Public/webHtml/fenxiang/activity.html?id="+item.getId(),
                        UrlLists != null && UrlLists.size()>0?UrlLists.get(0):"");
                sharePopupWindow.showPopupWindow();
            }
        });
        mOrderGoodListItems = new ArrayList<>();
        logDetailImageListAdapter = new LogDetailImageListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        // Keeps this list out of nested scrolling with any scrolling parent.
        rvHomePage.setNestedScrollingEnabled(false);
        rvHomePage.setAdapter(logDetailImageListAdapter);

    }

    @Override
    protected void onSetEntry() {

        // getSerializableExtra returns null when the intent has no "item" extra, and the next line
        // dereferences it, so launchers must supply it.
        item = (PatientLogListBean) getIntent().getSerializableExtra("item");
        presenterImpl.patientLogDetail(item.getId());
    }

    @Override
    public void showErrMsg(String msg) {
        // Prefixing an empty string turns a null message into the text "null" rather than passing
        // null to the toast.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {//返回
            finishActivity();
        }

    }
    /**
     * Stays null until the first detail response arrives; the share handler checks for that.
     */
    private ArrayList<String> UrlLists;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void patientLogDetail(PatientLogDetailResponse result) {

        if (result != null){
            // A fresh list on each response drops earlier images; the adapter copies it in
            // onRefresh.
            UrlLists = new ArrayList<>();
            tv_postnum.setText(result.getTitle());
            tv_content.setText(result.getCont());
            // Example: "a.jpg,b.jpg" gives two entries. A trailing comma adds nothing because
            // String.split drops trailing empty strings, but ",a.jpg" yields an empty first entry.
            if (result.getImg() != null && result.getImg().length()>0){
                String[] images = result.getImg().split(",");
                for (int i = 0; i < images.length; i++) {
                    UrlLists.add(images[i]);
                }
            }
            // Runs even when there are no images, which clears the adapter's rows.
            logDetailImageListAdapter.onRefresh(UrlLists);


        }
    }
}
