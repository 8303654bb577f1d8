package com.dorvizo.patient.ui.PostoperativeActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.HomePageBean;
import com.dorvizo.patient.network.response.HealthKnowledgeClassResponse;
import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level education screen. The list shows categories for the given id, and a three-column grid
 * shows the items of the chosen category (the first at start). Tapping an item opens its detail.
 */
public class PostoperativeActivity extends MVPBaseActivity<PostoperativeContract.View, PostoperativePresenter> implements Posto1ListAdapter.OnItemViewDoClickListener, Posto2Adapter.OnItemViewDoClickListener, PostoperativeContract.View {

    TextView tvTitle;
    RecyclerView ervLevel1;
    LinearLayout ll_title2;
    RecyclerView ervLevel2;
    View inc_empty;
    private String type,id;
    private Posto1ListAdapter classAdapter;
    private Posto2Adapter subclassAdapter;
    private boolean isone=false;
    List<HomePageBean> mOrderGoodListItems;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_health;
    }

    @Override
    protected void onSetEntry() {
        // Needs the "type" and "id" extras. Type "1" titles the screen as pre-operative and
        // anything else as post-operative.
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        if (type.equals("1")){
            tvTitle.setText("术前教育");
        }else{
            tvTitle.setText("术后教育");
        }
        // The category list comes back through educationClass.
        presenterImpl.educationClass(id);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                break;
            case R.id.tv_title_text:

                break;
        }
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemViewClick(int viewId, int position,String classId) {
        // Redraws the whole first-level list so the highlight moves to the tapped row.
        classAdapter.setThisPosition(position);
        classAdapter.notifyDataSetChanged();
        presenterImpl.second(classId);
    }

    @Override
    public void onItemViewClick2(int viewId, int position,String classId) {
        // Passes the tapped item's id and this screen's type on to the detail screen.
        startActivity(new Intent(PostoperativeActivity.this,PostoperativeDetailActivity.class).putExtra("id",classId).putExtra("type",type));
    }

    @Override
    public void educationClass(HealthKnowledgeClassResponse response) {
        // A non-empty category list triggers a request for the first category's items. A null or
        // empty list hides the second-level header and shows the empty view instead.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            presenterImpl.second(response.getItemList().get(0).getId());
            classAdapter.onRefresh(response.getItemList());
            ll_title2.setVisibility(View.VISIBLE);
            inc_empty.setVisibility(View.GONE);
        }else{
            ll_title2.setVisibility(View.GONE);
            inc_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afteredu(HealthKnowledgeListResponse response) {

    }

    @Override
    public void second(HealthKnowledgeClassResponse response) {
        // The returned list replaces the grid's contents; a null list empties it.
        subclassAdapter.onRefresh(response.getItemList());
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(""+msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        mOrderGoodListItems =  new ArrayList<>();
        classAdapter = new Posto1ListAdapter(this);
        ervLevel1.setLayoutManager(new LinearLayoutManager(this));
        ervLevel1.setAdapter(classAdapter);
        classAdapter.setOnItemViewDoClickListener(this);

        subclassAdapter = new Posto2Adapter(this);
        // The item grid lays out three cells per row.
        ervLevel2.setLayoutManager(new GridLayoutManager(context,3));
        ervLevel2.setAdapter(subclassAdapter);
        subclassAdapter.setOnItemViewDoClickListener(this);

    }

}
