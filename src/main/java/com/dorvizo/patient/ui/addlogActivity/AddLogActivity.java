/*
 * Lets the patient write a log entry with a title, content and up to three photos, then submits
 * it. Photos are picked or shot through ImagePicker and kept in selImageList, which the grid
 * adapter shows. On submit each photo is uploaded on its own thread; the results come back through
 * the Handler, which collects the returned URLs and, once there is one per photo, joins them and
 * calls the presenter. With no photos the log is sent at once, and the addPatientLog success
 * callback closes the screen.
 */
package com.dorvizo.patient.ui.addlogActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.util.AvatarPopwindow;
import com.dorvizo.patient.util.FileIOUtil;
import com.dorvizo.patient.util.GlideImageLoader;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.meyki.utillib.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

public class AddLogActivity extends MVPBaseActivity<AddlogContract.View, AddLogPresenter>
        implements AddlogContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    TextView tvTitle;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addlog;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("添加日志");
    }

    @Override
    protected void onSetEntry() {
        // The temp file and popup must exist before initWidget runs, because initWidget attaches
        // the popup's select listener.
        tempFile = new File(FileIOUtil.APP_TEMP_PATH,"avatar.jpg");
        avatarPopwindow = new AvatarPopwindow(context,tempFile);
        initImagePicker();
        initWidget();
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);
    }

    /**
     * Handles both the back button and the submit button tv_down; submitting goes ahead only when
     * both text fields pass checkData.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                if (checkData()) {
                    toServers();
                }
                break;
        }
    }

    private void toServers() {
        // imageCount tracks the size of selImageList after each picker result. With no images, the log
        // is sent at once with an empty image string.
        if (imageCount > 0) {
            imageUrls = new ArrayList<>();
            showLoading();
            // One thread per photo; URLs are appended in the order their messages arrive, which
            // need not match the order the photos were selected in.
            for (int i = 0; i < selImageList.size(); i++) {
                UploadUtil uploadUtil = new UploadUtil(this, selImageList.get(i).path.toString(), handler);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadUtil.uploadFile();
                    }
                }).start();

            }
        }else {
            presenterImpl.addPatientLog(StartApp.getUserInfo().userid,StartApp.getUserInfo().sessionid,
                    tv_postnum.getText().toString().trim(),et_yizhu.getText().toString().trim(),"");
        }

    }
    private String imagelist = "";

    /**
     * Checks the title before the content and toasts about the first empty one; input that is only
     * whitespace counts as empty because of trim.
     */
    private boolean checkData() {
        String title = tv_postnum.getText().toString().trim();
        String content = et_yizhu.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("日志标题不能为空");
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("日志内容不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    ArrayList<ImageItem> images = null;
    /**
     * Upper bound on photos per log, used both for the picker's select limit and by the grid
     * adapter.
     */
    private int maxImgCount = 3;
    /**
     * Request codes that let onActivityResult tell a pick result from a preview result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList;
    private File tempFile;
    /**
     * Set to selImageList.size() after each pick or preview result; toServers uses it to choose
     * between uploading first and sending at once.
     */
    private int imageCount = 0;
    LinearLayout ll_conten;

    RecyclerView recyclerView;
    EditText tv_postnum;

    EditText et_yizhu;


    /**
     * ImagePicker is obtained through getInstance, so these settings stay in effect for later
     * pickers; the select limit set here is replaced before each pick by the remaining slot count.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    private AvatarPopwindow avatarPopwindow;
    private void selectAvatar() {
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick result appends to the current selection, while a preview result clears it and
        // refills it with the list returned from the preview screen; both then refresh the grid
        // and imageCount.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    imageCount = selImageList.size();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    imageCount = selImageList.size();
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position equal to IMAGE_ITEM_ADD opens the photo source popup; any other position
        // opens the preview with all current images and the tapped index.
        if (position == IMAGE_ITEM_ADD) {
            selectAvatar();
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    private ArrayList<String> imageUrls;
    /**
     * Created in a field initializer on the main thread, so its messages are handled on the UI
     * thread, where imageUrls and selImageList are read and changed.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only messages with what equal to 1 carry an uploaded URL; others are ignored. The
            // log is sent once the URL count reaches the number of selected photos.
            if (msg.what == 1) {
                ImageUrl imageUrl = msg.getData().getParcelable("data");     // 获取传递的对象
                imageUrls.add(imageUrl.getImgurl());
                if (imageUrls.size() == selImageList.size()) {
                    toimageServers();
                }
            }
        }
    };

    private void toimageServers() {
        dissmissLoading();
        // Builds a string with a leading comma and drops its first character: for URLs a, b and c
        // the loop gives ",a,b,c" and substring(1) gives "a,b,c". At least one URL is present,
        // since this runs only when the count matches a non-empty selection.
        imagelist = "";
        for (int i = 0; i < imageUrls.size(); i++) {
            imagelist = imagelist + "," + imageUrls.get(i);
        }
        presenterImpl.addPatientLog(StartApp.getUserInfo().userid,StartApp.getUserInfo().sessionid,
                tv_postnum.getText().toString().trim(),et_yizhu.getText().toString().trim(),imagelist.substring(1,imagelist.length()));

    }

    @Override
    public void addPatientLog() {
        finishActivity();
    }

    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int position) {
            if (position == 0) {
                // Limits the picker to the slots left: with one photo already chosen and a maximum
                // of three, up to two more can be picked. Position 1 opens the gallery grid
                // without the camera flag.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (position == 1) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }
    };
}
