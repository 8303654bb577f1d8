/*
 * Collects an adverse-reaction report: the user picks a hospital, then one of its operations, then
 * a three-level reaction category, types a description and attaches up to three images, and the
 * presenter submits it. Each picker tap sets the shared type field and asks the presenter for a
 * list. The matching view callback fills a BottomDialog, and onItemClick uses the same type to
 * store the chosen name and id. On submit, images are uploaded on one thread each, the handler
 * gathers the returned URLs, and the report is sent once every upload has reported back; without
 * images it is sent at once.
 */
package com.dorvizo.patient.ui.badtranslationActivity;

import android.content.Intent;
import android.graphics.Paint;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.response.GetOperationNameResponse;
import com.dorvizo.patient.network.response.InHospitalListResponse;
import com.dorvizo.patient.network.response.RecoveryListResponse;
import com.dorvizo.patient.network.response.UntowardeffectclassifyResponse;
import com.dorvizo.patient.network.response.UntowardeffectlistResponse;
import com.dorvizo.patient.ui.addlogActivity.ImagePickerAdapter;
import com.dorvizo.patient.util.AvatarPopwindow;
import com.dorvizo.patient.util.FileIOUtil;
import com.dorvizo.patient.util.GlideImageLoader;
import com.dorvizo.patient.widget.BottomDialog;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.meyki.utillib.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

/**
 * Acts as the presenter's view, as the listener for BottomDialog choices and as the click listener
 * for the image grid's tiles.
 */
public class BadtranslationActivity extends MVPBaseActivity<BadtranContract.View, BadtransPresenter>
        implements BadtranContract.View,
        BottomDialog.OnItemClickLinstener, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.ll_conten)
    LinearLayout ll_conten;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.et_peifu)
    EditText et_peifu;
    @BindView(R.id.tv_hosname)
    TextView tv_hosname;
    @BindView(R.id.tv_operaction)
    TextView tv_operaction;
    @BindView(R.id.tv_noliang)
    TextView tv_noliang;
    @BindView(R.id.tv_noliang2)
    TextView tv_noliang2;
    @BindView(R.id.tv_noliang3)
    TextView tv_noliang3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Bottom popup offering two ways to add images; the user's choice arrives in
     * onItemSelectListener.
     */
    private AvatarPopwindow avatarPopwindow;//发图

    /**
     * Shared with the adapter. It grows on picker results and is replaced on preview results, and
     * its size is what the handler compares uploaded URLs against.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ImagePickerAdapter adapter;
    private File tempFile;//拍照生成的文件路径
    /**
     * Grid position that stands for the add tile rather than a selected image; onItemClick opens
     * the popup for it.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes that onActivityResult pairs with the result codes to tell a new pick from a
     * preview edit.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Last response shown in each dialog. onItemClick indexes into it with the dialog position, so
     * it must belong to the dialog that was opened.
     */
    private InHospitalListResponse hosList;
    private GetOperationNameResponse operList;
    private UntowardeffectclassifyResponse level1List;
    private UntowardeffectclassifyResponse level2List;
    private UntowardeffectclassifyResponse level3List;
    private ArrayList<String> hospitalNames;
    private ArrayList<String> operationNames;
    private ArrayList<String> level1Names;
    private ArrayList<String> level2Names;
    private ArrayList<String> level3Names;
    private List<String> list2 = new ArrayList<String>();
    /**
     * Ids of the current choices. checkData requires hospital_id, order_id and level3_id, and
     * choosing a different parent clears the ids below it.
     */
    private String hospital_id;
    private String order_id;
    private String level1_id;
    private String level2_id;
    private String level3_id;
    /**
     * Which picker is open: 1 hospital, 2 operation, 3 to 5 reaction levels one to three. It is
     * set before each presenter request and read again when the response arrives and when a row is
     * chosen.
     */
    private int type = 1;
    /**
     * URLs returned by uploads; recreated in toServers before any upload thread starts.
     */
    private ArrayList<String> img;
    private int maxImgCount = 3;
    private int imageCount = 0;

    /**
     * Receives upload results; a what of 1 carries an ImageUrl under "data". Once the URL count
     * equals the number of selected images the report is sent, with URLs in the order the uploads
     * finished rather than the order of selection.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ImageUrl model = msg.getData().getParcelable("data");
                img.add(model.getImgurl());
                if (img.size() == selImageList.size()) {
                    toimageServers();
                }
            }
        }
    };
    private String imagelist = "";


    /**
     * Joins the URLs with a leading comma and strips it: "a" and "b" give ",a,b" and then "a,b".
     * Only reached with a non-empty img, so substring(1) always has a comma to drop.
     */
    private void toimageServers() {
        dissmissLoading();
        imagelist = "";
        for (int i = 0; i < img.size(); i++) {
            imagelist = imagelist + "," + img.get(i);
        }
        presenterImpl.untowardeffectadd(hospital_id, order_id, level3_id, et_peifu.getText().toString(), imagelist.substring(1, imagelist.length()), StartApp.getUserInfo().userid);
    }

    /**
     * Hospital and first-level pickers always fetch. The operation picker and the lower levels
     * fetch only once their parent id is set; the operation case shows a toast otherwise, while
     * the lower levels do nothing.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_hosname, R.id.tv_operaction, R.id.tv_title_text_right, R.id.tv_down, R.id.tv_noliang, R.id.tv_noliang2, R.id.tv_noliang3
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_title_text_right:
                startActivity(new Intent(BadtranslationActivity.this, BadtranListActivity.class));
                break;
            case R.id.tv_down://添加
                if (checkData()) {
                    toServers();
                }
                break;
            case R.id.tv_hosname:
                type = 1;
                presenterImpl.inHospitalList(StartApp.getUserInfo().userid);
                break;
            case R.id.tv_operaction:
                if (!TextUtils.isEmpty(hospital_id)) {
                    type = 2;
                    presenterImpl.getOperationName(StartApp.getUserInfo().userid, hospital_id);
                } else {
                    ToastUtils.show("请先选择医院");
                }
                break;
            case R.id.tv_noliang:
                type = 3;
                presenterImpl.untowardeffectclassify("0");
                break;
            case R.id.tv_noliang2:
                if (!TextUtils.isEmpty(level1_id)) {
                    type = 4;
                    presenterImpl.untowardeffectclassify(level1_id);
                }
                break;
            case R.id.tv_noliang3:
                if (!TextUtils.isEmpty(level2_id)) {
                    type = 5;
                    presenterImpl.untowardeffectclassify(level2_id);
                }
                break;
        }
    }

    /**
     * With images, starts one upload thread per image and shows loading until the handler holds
     * every URL; otherwise submits at once with an empty image string.
     */
    private void toServers() {
        // imageCount mirrors selImageList.size() and is updated in onActivityResult.
        if (imageCount > 0) {
            img = new ArrayList<>();
            showLoading();
            for (int i = 0; i < selImageList.size(); i++) {
                final UploadUtil uploadUtil = new UploadUtil(this, selImageList.get(i).path.toString(), handler);
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadUtil.uploadFile();
                    }
                });
                thread.start();
            }
        } else {
            presenterImpl.untowardeffectadd(hospital_id, order_id, level3_id, et_peifu.getText().toString(), "", StartApp.getUserInfo().userid);
        }
    }

    /**
     * Checks the three required choices in order and toasts on the first missing one; the
     * description is not required.
     */
    private boolean checkData() {
        et_peifu.getText().toString().trim();
        if (TextUtils.isEmpty(hospital_id)) {
            ToastUtils.show("请选择医院");
            return false;
        } else if (TextUtils.isEmpty(order_id)) {
            ToastUtils.show("请选择手术名称");
            return false;
        } else if (TextUtils.isEmpty(level3_id)) {
            ToastUtils.show("请选择不良反应类型");
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_badtrans;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("不良反应");
        tv_title_text_right.setText("历史记录");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onSetEntry() {
        // Temp file handed to the popup as the camera output.
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");
        avatarPopwindow = new AvatarPopwindow(context, tempFile);
        initImagePicker();
        initWidget();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Configures the shared ImagePicker singleton; the select limit set here is reset before each
     * pick in onItemSelectListener.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        // The adapter gets selImageList itself, capped at maxImgCount, and lays it out three to a
        // row.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    private void selectAvatar() {
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Both choices cap the picker at the free slots, e.g. 3 minus 1 already selected gives 2.
     * Position 0 also sets EXTRAS_TAKE_PICKERS on the intent; other positions do nothing.
     */
    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int position) {
            if (position == 0) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (position == 1) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }
    };

    ArrayList<ImageItem> images = null;

    /**
     * A pick result (RESULT_CODE_ITEMS with REQUEST_CODE_SELECT) appends the new images. A preview
     * result (RESULT_CODE_BACK with REQUEST_CODE_PREVIEW) replaces the whole list, since images
     * may have been removed there. Both refresh the adapter and imageCount; any other code or a
     * null intent changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    /**
     * Tapping an image opens the preview with the full list and the tapped index, and the edited
     * list comes back through onActivityResult; tapping the add tile shows the source popup.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(BadtranslationActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            selectAvatar();
        }
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(msg + "");
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void addRecovery() {
        finishActivity();
    }


    @Override
    public void inHospitalList(InHospitalListResponse response) {
        hosList = response;
        hospitalNames = new ArrayList<>();
        for (int i = 0; i < response.getItemList().size(); i++) {
            hospitalNames.add(response.getItemList().get(i).getHospital_name());
        }
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.show(context, "选择医院", hospitalNames);
        bottomDialog.setOnClickListner(this);
    }

    @Override
    public void getOperationName(GetOperationNameResponse response) {
        operList = response;
        operationNames = new ArrayList<>();
        for (int i = 0; i < response.getItemList().size(); i++) {
            operationNames.add(response.getItemList().get(i).getOperation_name());
        }
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.show(context, "选择手术名称", operationNames);
        bottomDialog.setOnClickListner(this);
    }

    @Override
    public void recoveryList(RecoveryListResponse response) {
    }

    @Override
    public void untowardeffectlist(UntowardeffectlistResponse response) {
    }

    /**
     * One presenter call serves all three levels, so the type set in onClick tells which level
     * this response is. The list is kept for onItemClick; any other type ignores the response.
     */
    @Override
    public void untowardeffectclassify(UntowardeffectclassifyResponse response) {
        if (type == 3) {
            level1List = response;
            level1Names = new ArrayList<>();
            for (int i = 0; i < response.getItemList().size(); i++) {
                level1Names.add(response.getItemList().get(i).getName());
            }
            BottomDialog bottomDialog = new BottomDialog();
            bottomDialog.show(context, "不良反应一级", level1Names);
            bottomDialog.setOnClickListner(this);
        } else if (type == 4) {
            level2List = response;
            level2Names = new ArrayList<>();
            for (int i = 0; i < response.getItemList().size(); i++) {
                level2Names.add(response.getItemList().get(i).getName());
            }
            BottomDialog bottomDialog = new BottomDialog();
            bottomDialog.show(context, "不良反应二级", level2Names);
            bottomDialog.setOnClickListner(this);
        } else if (type == 5) {
            level3List = response;
            level3Names = new ArrayList<>();
            for (int i = 0; i < response.getItemList().size(); i++) {
                level3Names.add(response.getItemList().get(i).getName());
            }
            BottomDialog bottomDialog = new BottomDialog();
            bottomDialog.show(context, "不良反应三级", level3Names);
            bottomDialog.setOnClickListner(this);
        }

    }

    @Override
    public void untowardeffectadd() {
        finishActivity();
    }

    /**
     * Stores the chosen row's name and id for the open picker. An id different from the current
     * one clears the choices that depend on it, e.g. a new first level clears levels two and
     * three, while picking the same id again keeps them.
     */
    @Override
    public void onItemClick(int position) {
        if (type == 1) {
            tv_hosname.setText(hosList.getItemList().get(position).getHospital_name());
            // Another hospital has other operations, so the one picked before is dropped.
            if (!hosList.getItemList().get(position).getId().equals(hospital_id)) {
                tv_operaction.setText("");
                order_id = null;
            }
            hospital_id = hosList.getItemList().get(position).getId();
        } else if (type == 2) {
            tv_operaction.setText(operList.getItemList().get(position).getOperation_name());
            order_id = operList.getItemList().get(position).getOrder_id();
        } else if (type == 3) {
            tv_noliang.setText(level1List.getItemList().get(position).getName());
            // A new upper level drops the levels picked below it.
            if (!level1List.getItemList().get(position).getId().equals(level1_id)) {
                tv_noliang2.setText("");
                level2_id = null;
                tv_noliang3.setText("");
                level3_id = null;
            }
            level1_id = level1List.getItemList().get(position).getId();
        } else if (type == 4) {
            tv_noliang2.setText(level2List.getItemList().get(position).getName());
            if (!level2List.getItemList().get(position).getId().equals(level2_id)) {
                tv_noliang3.setText("");
                level3_id = null;
            }
            level2_id = level2List.getItemList().get(position).getId();
        } else if (type == 5) {
            tv_noliang3.setText(level3List.getItemList().get(position).getName());
            level3_id = level3List.getItemList().get(position).getId();
        }
    }
}
