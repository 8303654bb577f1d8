/*
 * Profile screen that shows the signed-in user's avatar, name, age, sex and masked phone from
 * StartApp and lets the user edit them. onSetEntry configures the shared ImagePicker and fills the
 * views; clicks open the picker (request 100), UpdateActivity for name (200) or age (201), or a
 * sex choice dialog. A chosen avatar is uploaded on a background thread, and the handler stores
 * the returned server path in urls. Save sends urls, the name, mSex and the age to the presenter;
 * its changeUserInfo callback asks for fresh data, and updateUserInfo replaces the stored user and
 * redraws the views.
 */
package com.dorvizo.patient.ui.personalActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.greendao.UserInfoDao;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.network.response.UserLoginResponse;
import com.dorvizo.patient.ui.changephone.ChangePhoneActivity;
import com.dorvizo.patient.util.GlideImageLoader;
import com.dorvizo.patient.widget.BottomDialog;
import com.dorvizo.patient.widget.CircleImageView;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.meyki.utillib.widget.ActionSheetDialog;
import com.meyki.utillib.widget.LoadingDialog;
import com.meyki.utillib.widget.photo.PictureResourceCaptureImp;
import com.meyki.utillib.widget.photo.PictureResourceContract;

import java.util.ArrayList;

import net.dorvizo.okhttplib.config.OkHttpLib;
import net.dorvizo.okhttplib.response.JavaCommonResponse;
import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

/**
 * Besides the MVP view contract, it receives captured pictures and crop requests from mPictureCut
 * and the chosen index from the sex dialog.
 */
public class PersonalActivity extends MVPBaseActivity<UserInfoContract.UserInfoView,UserInfoPresenter> implements UserInfoContract.UserInfoView
        , PictureResourceContract.FilesReceiving, PictureResourceContract.PictureCut, BottomDialog.OnItemClickLinstener {


    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.tv_post)
    TextView tv_post;
    @BindView(R.id.iv_image)
    CircleImageView iv_image;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Assigned only when updated data arrives; null until then.
     */
    private UserInfoDao dao;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_personal;
    }


    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.rl_changephone)
    RelativeLayout rl_changephone;
    @BindView(R.id.rl_image)
    RelativeLayout rl_image;
    /**
     * Created in onSetEntry; onActivityResult dereferences it, so it must exist before any result
     * is delivered.
     */
    private PictureResourceContract.PictureResourceCapture mPictureCut = null;
    /**
     * Holds "1" or "2" and is sent as the sex value on save.
     */
    private String mSex;


    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
        tv_title_text_right.setText("保存");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
    }

    /**
     * Order matters: index 0 maps to sex code "1" and index 1 to "2" in onItemClick.
     */
    private ArrayList<String> sexList;

    @Override
    protected void onSetEntry() {
        mPictureCut = new PictureResourceCaptureImp(this, this);
        mPictureCut.setPictureCut(this);
        sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        // These settings go onto the picker's single shared instance, so they also apply to any
        // later picker launch that doesn't reset them.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        updateuser();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Refills the views from StartApp.getUserInfo(). Any sex other than "1", including empty, shows
     * 女 and sets mSex to "2".
     */
    private void updateuser() {
        StartApp.getUserInfo();
        Glide.with(this).load(StartApp.getUserInfo().getHead_img()).into(iv_image);
        tv_name.setText(StartApp.getUserInfo().getUsername());
        if (!TextUtils.isEmpty(StartApp.getUserInfo().getSex()) && StartApp.getUserInfo().getSex().equals("1")) {
            tv_sex.setText("男");
            mSex = "1";
        } else {
            tv_sex.setText("女");
            mSex = "2";
        }
        // Only an 11-character number is masked, e.g. "13812345678" becomes "138****5678"; any
        // other value leaves tv_phone untouched.
        if (!TextUtils.isEmpty(StartApp.getUserInfo().getTelephone()) && StartApp.getUserInfo().getTelephone().length() == 11) {
            tv_phone.setText(StartApp.getUserInfo().getTelephone().substring(0, 3) + "****" + StartApp.getUserInfo().getTelephone().substring(7, 11));
        }
        tv_post.setText(StartApp.getUserInfo().getAge());
    }


    @Override
    public void errorMessage(String error) {

    }

    @Override
    public void showErrMsg(String error) {
        // Prefixing "" keeps a null error from reaching show, which then displays the text "null".
        ToastUtils.show("" + error);
    }

    @Override
    public void showLoading() {
        // Dismissed in updateUserInfo once refreshed data arrives.
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.iv_title_back, R.id.tv_title_text_right, R.id.rl_image, R.id.rl_username, R.id.rl_usersex, R.id.rl_userxing,
            R.id.rl_changephone})
    public void onClick(View view) {

        // Each case id must also appear in the @OnClick list above, or its tap never arrives here.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.rl_changephone:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.rl_image:
                //启动图片选择
                Intent intent = new Intent(context, ImageGridActivity.class);
                // Answered in onActivityResult when the result code is
                // ImagePicker.RESULT_CODE_ITEMS.
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_username:
                //修改姓名
                Intent nameIntent = new Intent(this, UpdateActivity.class);
                // Both edit screens receive the current text under "name" and reply under "user"
                // with result code 100.
                nameIntent.putExtra("name", tv_name.getText().toString());
                startActivityForResult(nameIntent, 200);
                break;
            case R.id.rl_usersex:
                //修改年龄
                Intent ageIntent = new Intent(this, UpdateActivity.class);
                ageIntent.putExtra("name", tv_post.getText().toString());
                startActivityForResult(ageIntent, 201);
                break;
            case R.id.rl_userxing:
                //修改性别
                BottomDialog sexDialog = new BottomDialog();
                // The listener is attached after show; the chosen row is handled by onItemClick.
                sexDialog.show(context, "选择性别", sexList);
                sexDialog.setOnClickListner(this);
                break;
            case R.id.tv_title_text_right:
                //保存
                if (!TextUtils.isEmpty(urls)) {
                    presenterImpl.changeUserInfo(StartApp.getUserInfo().getUserid(), StartApp.getUserInfo().getSessionid(),
                            urls, tv_name.getText().toString(), mSex, tv_post.getText().toString());
                } else {
                    presenterImpl.changeUserInfo(StartApp.getUserInfo().getUserid(), StartApp.getUserInfo().getSessionid(),
                            "", tv_name.getText().toString(), mSex, tv_post.getText().toString());
                }
                break;
        }
    }


    /**
     * Offers camera or album through mPictureCut; the captured picture comes back through
     * receivePicture.
     */
    private void actionSheetDialogNoTitle() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mPictureCut.photoFromCamera();
                            }
                        }).addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Log.d("", "从手机相册中选择");
                        mPictureCut.photoFromAlbum();
                    }
                }).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Requests that mPictureCut started are consumed there first and must not fall into the
        // checks below.
        if (mPictureCut.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == 300 && resultCode == 200) {
        } else if (requestCode == 200 && resultCode == 100) {
            // An empty reply leaves the current name in place.
            String user = data.getStringExtra("user");
            if (!TextUtils.isEmpty(user)) {
                tv_name.setText(user);
            }
        } else if (requestCode == 201 && resultCode == 100) {
            String user = data.getStringExtra("user");
            if (!TextUtils.isEmpty(user)) {
                tv_post.setText(user);
            }
        }
        // A separate check rather than another else-if, and it requires non-null data because the
        // items are read from it.
        if ((resultCode == ImagePicker.RESULT_CODE_ITEMS) && (data != null) && (requestCode == 100)) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                // Shows the local file at once, before the upload finishes.
                ImagePicker.getInstance().getImageLoader().displayImage(PersonalActivity.this, images.get(0).path, iv_image, 0, 0);
                Log.i("----------------", "imgpath = " + images.get(0).path.toString());
                // The upload runs off the main thread, and its outcome is posted to handler.
                final UploadUtil uploadUtil = new UploadUtil(PersonalActivity.this, images.get(0).path.toString(), handler);
                // 上传图片
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 上传
                        uploadUtil.uploadFile();
                    }
                }).start();
            }
        }
    }

    //头像拍照后
    @Override
    public void receivePicture(Uri uri) {
        // A captured picture takes the same upload path as a picked one, reporting to the same
        // handler.
        final UploadUtil uploadUtil = new UploadUtil(PersonalActivity.this, uri.getPath().toString(), handler);
        // 上传图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 上传
                uploadUtil.uploadFile();
            }
        }).start();
    }

    /**
     * Empty until an upload succeeds; then holds the server's relative image path that save sends.
     */
    private String urls = "";
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what == 1 is treated as success; any other code is ignored.
                case 1:
                    // 上传成功后记录地址并显示头像
                    Bundle bundle = msg.getData();
                    ImageUrl imgurl = bundle.getParcelable("data");
                    urls = imgurl.getImgurl();
                    // The avatar is reloaded from BASE_URL_IMG2 followed by the stored relative
                    // path.
                    Glide.with((Context) context).load(OkHttpLib.BASE_URL_IMG2 + urls).into(iv_image);
                default:
                    break;
            }
        }
    };

    @Override
    public void shearCriterion(Uri mSrcUri, Uri mDestUri, int outputSize) {
        // Asks a system crop activity for a 1:1 crop at 300 by 300 pixels, written to mDestUri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(mSrcUri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mDestUri);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // outputSize is used as the request code, so the crop result comes back to
        // onActivityResult under that code.
        super.startActivityForResult(intent, outputSize);
    }


    @Override
    public void onItemClick(int position) {
        tv_sex.setText(sexList.get(position));
        // The code is the index plus one, e.g. position 1 (女) gives "2".
        mSex = position + 1 + "";
    }

    @Override
    public void changeUserInfo() {
        // Called after a successful change, to fetch the user again so the local copy matches the
        // server.
        presenterImpl.updateUserInfo(StartApp.getUserInfo().getUserid(), StartApp.getUserInfo().getSessionid());
    }

    @Override
    public void updateUserInfo(JavaCommonResponse bean) {
        // The cast assumes the presenter passes a UserLoginResponse.
        UserLoginResponse mData = (UserLoginResponse) bean;
        LoadingDialog.dismiss(getSupportFragmentManager());
        UserInfo userInfo = mData.toUserInfo();
        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        // Clearing before insert keeps only the fresh user row, and setUser runs first so the new
        // user is what gets inserted.
        dao.deleteAll();
        StartApp.setUser(userInfo);
        dao.insert(StartApp.getUserInfo());
        // Redraws from the new data, which also resets mSex from the stored sex.
        updateuser();
    }
}
