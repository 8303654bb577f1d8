/*
 * Shows one activity passed in the launching Intent under "item": its detail (title, dates, image
 * and an HTML body in an X5 WebView), its comments, and buttons to apply and to comment. Setup
 * configures the WebView, looks up the views, then asks the presenter for the detail and the
 * comment list. The presenter answers through the View callbacks below. Commenting swaps the
 * bottom bar for an input row, and a successful comment hides the keyboard, restores the bar and
 * reloads the comments. Back closes the input row first before leaving.
 */
package com.dorvizo.patient.ui.platformactivitiesActivity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.config.AssistpoorConfig;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.ActivityListBean;
import com.dorvizo.patient.network.response.ActivityDetailResponse;
import com.dorvizo.patient.network.response.ActivityListResponse;
import com.dorvizo.patient.network.response.CommentListResponse;
import com.dorvizo.patient.util.HTMLSpirit;
import com.dorvizo.patient.widget.SharePopupWindow;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.utils.ImageLoadUtil;
import com.meyki.utillib.utils.TimeUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class PlatformactiviesDetailActivity extends MVPBaseActivity<ActivityListContract.View, ActivityListPresenter> implements ActivityListContract.View {


    private WebView mX5WebView;
    private TextView tv_title_text;
    private TextView tv_down;
    private CommentListAdapter commentListAdapter;
    /**
     * Deserialized from the Intent in onSetUpView. Its id keys every request, so the screen needs
     * that extra to be present.
     */
    private ActivityListBean  item;
    private TextView tv_titiel;
    private TextView tv_crtime;
    private TextView tv_endtime;
    private ImageView iv_image;
    private TextView et_jiaose;
    private  RecyclerView rvHomePage;
    private RelativeLayout rl_bottom;
    private EditText et_centent;
    private TextView send;
    private LinearLayout rl_send;
    private TextView tv_title_text_right;
    /**
     * Integer.parseInt runs on Build.VERSION.SDK. Any exception in this block is swallowed,
     * leaving hardware acceleration at the window's default.
     */
    private void initHardwareAccelerate() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK)>= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_heawebview2;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Read first because item.getId() is used by the click handlers and by the two requests at
        // the end of this method.
        item=(ActivityListBean) getIntent().getSerializableExtra("item");

        initHardwareAccelerate();
        mX5WebView = findViewById(R.id.x5_webview);

        // 开启JavaScript支持
        mX5WebView.getSettings().setJavaScriptEnabled(true);
        // 开启DOM存储功能
        mX5WebView.getSettings().setDomStorageEnabled(true);
        // 设置可以支持缩放
        mX5WebView.getSettings().setSupportZoom(true);
        mX5WebView.setDrawingCacheEnabled(true);
        // 设置垂直scroll
        mX5WebView.setVerticalScrollBarEnabled(false);
        // 设置水平scroll
        mX5WebView.setHorizontalScrollBarEnabled(false);
        //放置多窗口弹窗
        mX5WebView.getSettings().setSupportMultipleWindows(false);

        // Caching is off, so each open reloads the page. File access and automatic image loading
        // are allowed, and from KitKat on, mixed HTTP/HTTPS content is blocked.
        mX5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mX5WebView.getSettings().setAllowFileAccess(true);
        mX5WebView.getSettings().setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mX5WebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mX5WebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //启用地图定位
        mX5WebView.getSettings().setGeolocationEnabled(true);
        mX5WebView.getSettings().setLoadWithOverviewMode(false);
        // The extension exists only when the X5 kernel is in use, so the video parameters are sent
        // only in that case.
        if(mX5WebView.getX5WebViewExtension()!= null){
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);//true表示标准全屏，false表示X5全屏；不设置默认false，

            data.putBoolean("standardFullScreen", false);
            data.putBoolean("supportLiteWnd", true);//false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 2);//1:以页面内开始播放，2:以全屏开始播放；不设置默认：1
            mX5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams",data);
        }
        tv_title_text=findViewById(R.id.tv_title_text);
        tv_down=findViewById(R.id.tv_down);
        tv_titiel=findViewById(R.id.tv_titiel);
        tv_crtime=findViewById(R.id.tv_crtime);
        tv_endtime=findViewById(R.id.tv_endtime);
        iv_image=findViewById(R.id.iv_image);
        et_jiaose=findViewById(R.id.et_jiaose);
        send=findViewById(R.id.send);
        rvHomePage=findViewById(R.id.rv_home_page);
        tv_title_text_right=findViewById(R.id.tv_title_text_right);
        rl_bottom=findViewById(R.id.rl_bottom);
        rl_send=findViewById(R.id.rl_send);
        et_centent=findViewById(R.id.et_centent);

        commentListAdapter=new CommentListAdapter(this);

        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setNestedScrollingEnabled(false);

        rvHomePage.setAdapter(commentListAdapter);

        // Tapping the comment prompt swaps the bottom bar for the input row and focuses the
        // EditText before asking for the keyboard, since showSoftInput acts on a focused view.
        et_jiaose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_send.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.GONE);
                et_centent.setFocusable(true);
                et_centent.setFocusableInTouchMode(true);
                et_centent.requestFocus();
                showKeyboard();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text only shows a toast. Text made only of spaces is still sent, because
                // isEmpty checks length alone. The input row stays open until addActivityComment
                // reports success.
                if(!TextUtils.isEmpty(et_centent.getText().toString())) {

                    presenterImpl.addActivityComment(StartApp.getUserInfo().userid, StartApp.getUserInfo().sessionid,
                            item.getId(),
                            et_centent.getText().toString());
                }else {
                    ToastUtils.show("请输入评论内容");
                }
            }
        });
        tv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Sends an apply request for the current item. The button's look changes only when
                // the success callback arrives.
                presenterImpl.activityApply(StartApp.getUserInfo().userid, StartApp.getUserInfo().sessionid,
                        item.getId());
            }
        });

        tv_title_text.setText("学术活动");
        tv_title_text_right.setText("分享");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePopupWindow sharePopupWindow=new SharePopupWindow(context);
                // The share text is the item's content with HTML tags stripped. The link is
                // BASE_URL plus a fixed path and the item id, so id 42 ends in
                // activity.html?id=42.
                sharePopupWindow.setShareContent(HTMLSpirit.delHTMLTag(item.getContent())
                        ,item.getTitle(),
                        AssistpoorConfig.BASE_URL+"Public/webHtml/fenxiang/activity.html?id="+item.getId(),
                        "");
                sharePopupWindow.showPopupWindow();
            }
        });
        // These are two separate requests whose replies may arrive in either order; each reply
        // fills its own views.
        presenterImpl.activityDetail(StartApp.getUserInfo().userid,item.getId());
        presenterImpl.commentList(item.getId());
    }
    ///显示软键盘
    private void showKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_centent, 0);
        rl_send.requestLayout();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the input row is open closes it and consumes the key. Otherwise
        // finishActivity runs and the event still reaches super.onKeyDown.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (rl_send.getVisibility()==View.VISIBLE){
                rl_send.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.VISIBLE);
                return true;
            }else {
                finishActivity();

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity, so the page is paused
        // while the activity is.
        mX5WebView.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        mX5WebView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clients are cleared before destroy so that no further callbacks reach this activity,
        // and then the field is nulled.
        this.mX5WebView.stopLoading();
        this.mX5WebView.setWebChromeClient(null);
        this.mX5WebView.setWebViewClient(null);
        if (mX5WebView != null) {
            mX5WebView.destroy();
        }
        this.mX5WebView=null;
    }

    @Override
    public void activityList(ActivityListResponse response) {

    }

    @Override
    public void commentList(CommentListResponse response) {
        // Replaces all rows with the returned list, so a reload after commenting shows the full
        // current list.
        commentListAdapter.onRefresh(response.getItemList());
    }

    @Override
    public void activityDetail(ActivityDetailResponse response) {
        tv_titiel.setText(response.getTitle());
        tv_crtime.setText(TimeUtil.getdate(response.getCreate_time()));
        tv_endtime.setText(String.format("截至时间：%s", TimeUtil.getdate(response.getEnd_time())));
        ImageLoadUtil.ImageLoadConfig imageLoadConfig = ImageLoadUtil.getDefaultConfig();
        imageLoadConfig.setLoadType(1);
        imageLoadConfig.setCrossFadeTime(0);
        ImageLoadUtil.loadImage(imageLoadConfig, iv_image, response.getImg());
        // An is_apply of "1" means the user has already applied: the button is greyed and
        // disabled. Any other value enables it. A null is_apply throws here.
        if (response.getIs_apply().equals("1")){
            tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ccc_20));
            tv_down.setClickable(false);
            tv_down.setText("    已报名");
        }else {
            tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ping_bg));
            tv_down.setClickable(true);
            tv_down.setText("      报名");
        }
        // The body is HTML text loaded with a null base URL, so relative links inside it have no
        // base to resolve against.
        mX5WebView.loadDataWithBaseURL(null,response.getContent(),"text/html","UTF-8",null);

    }

    @Override
    public void activityApply() {
        // Matches the applied state set in activityDetail so the button cannot be pressed again.
        tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ccc_20));
        tv_down.setClickable(false);
        tv_down.setText("      已报名");
    }

    @Override
    public void addActivityComment() {



        // The keyboard is hidden through whichever view holds focus. If no view is focused, this
        // step is skipped.
        View focusedView = PlatformactiviesDetailActivity.this.getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager) PlatformactiviesDetailActivity.this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        rl_bottom.setVisibility(View.VISIBLE);
        rl_send.setVisibility(View.GONE);
        // The input is cleared and the list reloaded, because the comment request itself returns
        // no rows.
        et_centent.setText("");

        presenterImpl.commentList(item.getId());

    }
}
