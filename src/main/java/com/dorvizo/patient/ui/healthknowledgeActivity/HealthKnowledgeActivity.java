/*
 * Shows a two-level health knowledge screen: a vertical list of top-level categories on one side
 * and a three-column grid of subcategories on the other. On entry it asks the presenter for
 * categories with pid "0". The first response fills the list and at once requests the children of
 * its first item. Every later response fills the grid. Tapping a list row highlights it and loads
 * its children, and tapping a grid cell opens the detail screen. Responses carry nothing that says
 * which level they are for, so the level1Loaded flag routes them purely by arrival order.
 */
package com.dorvizo.patient.ui.healthknowledgeActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.patient.R;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.HomePageBean;
import com.dorvizo.patient.network.response.HealthKnowledgeClassResponse;
import com.dorvizo.patient.ui.healthknowdetailActivity.HealthKnowlDetailActivity;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class HealthKnowledgeActivity extends MVPBaseActivity<HealthknowledgeContract.View, HealthknowledgePresenter>
        implements HealthknowledgeContract.View, healthListAdapter.OnItemViewDoClickListener, healthList2Adapter.OnItemViewDoClickListener {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.ervLevel1)
    RecyclerView ervLevel1;
    @BindView(R.id.ervLevel2)
    RecyclerView ervLevel2;
    private healthListAdapter level1Adapter;
    private healthList2Adapter level2Adapter;
    /**
     * Becomes true with the first response and never resets, so from then on every response,
     * whatever request produced it, goes to the grid.
     */
    private boolean level1Loaded = false;
    List<HomePageBean> mOrderGoodListItems;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_health;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("健康知识");


        mOrderGoodListItems = new ArrayList<>();
        level1Adapter = new healthListAdapter(this);
        ervLevel1.setLayoutManager(new LinearLayoutManager(this));
        ervLevel1.setAdapter(level1Adapter);
        level1Adapter.setOnItemViewDoClickListener(this);

        //第二列
        level2Adapter = new healthList2Adapter(this);
        // Three columns, so seven subcategories take three rows (3 + 3 + 1).
        ervLevel2.setLayoutManager(new GridLayoutManager(context, 3));
        ervLevel2.setAdapter(level2Adapter);
        level2Adapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        // This first request, with pid "0", is the one whose response fills the category list,
        // because level1Loaded is still false when it returns.
        presenterImpl.healthKnowledgeClass("0");
    }

    @Override
    public void showErrMsg(String errMsg) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // on.
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        // The presenter calls this before each request and calls dissmissLoading when the result
        // arrives.
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.iv_title_back, R.id.iv_title_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.iv_title_setting:
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemViewClick(int viewId, int position, String data) {
        switch (viewId) {
            case R.id.tv_docname:
                // The highlighted index is stored and every row is redrawn, so the previously
                // highlighted row also loses its colour. The child request's response then goes to
                // the grid because level1Loaded is already true.
                level1Adapter.setThisPosition(position);
                level1Adapter.notifyDataSetChanged();
                presenterImpl.healthKnowledgeClass(data);
                break;

        }
    }

    @Override
    public void onItemViewClick2(int viewId, int position, String data) {
        switch (viewId) {
            case R.id.tv_docname:
                // data is the grid item's id, which the grid adapter supplies.
                startActivity(new Intent(this, HealthKnowlDetailActivity.class).putExtra("id", data));
                break;

        }
    }

    @Override
    public void healthKnowledgeClass(HealthKnowledgeClassResponse response) {
        if (level1Loaded == false) {
            level1Loaded = true;
            // onRefresh accepts null, so a response with no list still leaves the category list
            // empty without throwing.
            level1Adapter.onRefresh(response.getItemList());
            // With a null or empty list no child request is sent and the grid stays empty.
            if (response.getItemList()!=null&&response.getItemList().size()>0){
                // This loads the first category's children, matching the adapter's default
                // highlight of row 0.
                presenterImpl.healthKnowledgeClass(response.getItemList().get(0).getId());
            }
        } else {
            level2Adapter.onRefresh(response.getItemList());
        }

    }
}
