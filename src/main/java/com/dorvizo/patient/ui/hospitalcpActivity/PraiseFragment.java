/*
 * Collects a form (professional level, department, doctor, free text and an optional image) and
 * submits it through the presenter's praiseOrComplain. onSetEntry sets up the image picker and
 * requests the department and doctor lists, and their callbacks fill the spinners and set default
 * ids. The spinner listeners keep department_id, doctor_id and profession_type current until
 * submit. On submit with an image, the file is uploaded on a worker thread and the handler submits
 * once the image URL arrives; without one, the presenter is called directly. A successful submit
 * finishes the host activity.
 */
package com.dorvizo.patient.ui.hospitalcpActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseFragment;
import com.dorvizo.patient.network.domain.DepartmentListBean;
import com.dorvizo.patient.network.domain.DoctorListListBean;
import com.dorvizo.patient.network.response.DepartmentListResponse;
import com.dorvizo.patient.network.response.DoctorListResponse;
import com.dorvizo.patient.ui.addlogActivity.ImagePickerAdapter;
import com.dorvizo.patient.ui.postoperativeevaluationActivity.PostoperacivegiftActivity;
import com.dorvizo.patient.ui.samebedActivity.PraiseOrComplainContract;
import com.dorvizo.patient.ui.samebedActivity.PraiseOrComplainPresenter;
import com.dorvizo.patient.util.AvatarPopwindow;
import com.dorvizo.patient.util.FileIOUtil;
import com.dorvizo.patient.util.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

import org.angmarch.views.NiceSpinner;

public class PraiseFragment extends MVPBaseFragment<PraiseOrComplainContract.View, PraiseOrComplainPresenter> implements
        PraiseOrComplainContract.View, View.OnClickListener, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * IMAGE_ITEM_ADD is the position onItemClick treats as the add tile; the two request codes are
     * matched in onActivityResult to tell new picks from preview returns.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;


    NiceSpinner nice_spinner1;
    NiceSpinner nice_spinner2;
    NiceSpinner nice_spinner3;
    EditText et_content;
    TextView tv_nums;
    RecyclerView recyclerView;
    LinearLayout ll_conten;

    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Feeds both the picker's select limit and the adapter; toServers uploads only the first
     * selected image, so a larger limit would also need that method changed.
     */
    private int maxImgCount = 1;               //允许选择图片最大数
    private ImagePickerAdapter adapter;

    private List<String> list1 = new ArrayList<>();
    private List<String> doctorNames = new ArrayList<>();
    private AvatarPopwindow avatarPopwindow;
    private File tempFile;
    private String department_id;
    private String doctor_id;
    /**
     * Starts as "1", which matches spinner index 0 under the position + 1 mapping in onSetUpView.
     */
    private String profession_type = "1";
    /**
     * Chooses the path in toServers: above zero means upload first, zero means submit at once.
     */
    private int imageCount;
    private List<DepartmentListBean> departments;

    /**
     * Holds the uploaded image URL set in handleMessage, and is sent with every submit.
     */
    private String img = "";
    /**
     * Built with no Looper argument, so it binds to the looper of the thread that creates the
     * fragment, and handleMessage runs there rather than on the upload thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                ImageUrl imageUrl = message.getData().getParcelable("data");
                img = imageUrl.getImgurl();
                // Hides the loading indicator that toServers showed before starting the upload,
                // then submits with the new URL.
                dissmissLoading();

                presenterImpl.praiseOrComplain(StartApp.getUserInfo().userid, StartApp.getUserInfo().sessionid, "1"
                        , StartApp.getUserInfo().hospital_id, department_id, doctor_id, profession_type, et_content.getText().toString(), img, "1", "", "");


            }
        }
    };

    @Override
    protected void onSetEntry() {
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");
        avatarPopwindow = new AvatarPopwindow(context, tempFile);
        initImagePicker();
        initWidget();
        // Both requests start on entry. A submit made before their callbacks arrive sends a null
        // department_id and doctor_id.
        presenterImpl.departmentList(StartApp.getUserInfo().hospital_id);
        presenterImpl.doctorList(StartApp.getUserInfo().hospital_id);
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        // The order matters: the selected position plus one becomes profession_type, so these five
        // entries map to "1" through "5".
        list1.add("初级职称（护士）");
        list1.add("初级职称（护师）");
        list1.add("中级职称（主管护师）");
        list1.add("副高职称（副主任护师）");
        list1.add("高级职称（主任护师）");


        nice_spinner1.attachDataSource(list1);
        nice_spinner1.setSelectedIndex(0);
        nice_spinner1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        nice_spinner1.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner1.setTextSize(12);

        nice_spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // For example, picking index 2 sets profession_type to "3".
                profession_type = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Keeps tv_nums showing the live length of the text.
        et_content.addTextChangedListener(textWatcher);

    }


    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_framgent_praise2;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, after typing 12 characters tv_nums shows "12".
            tv_nums.setText(String.valueOf(s.length()));
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    /**
     * Called for the four views wired in PraiseFragment_ViewBinding; the three non-submit cases
     * differ only in the "name" extra.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_down://确定
                toServers();
                break;
            case R.id.ll_ganxie://感谢信
                startActivity(new Intent(getActivity(), PostoperacivegiftActivity.class).putExtra("name", "感谢信"));
                break;
            case R.id.ll_dianzi://电子贺卡
                startActivity(new Intent(getActivity(), PostoperacivegiftActivity.class).putExtra("name", "电子贺卡"));
                break;
            case R.id.ll_jinqi://锦旗
                startActivity(new Intent(getActivity(), PostoperacivegiftActivity.class).putExtra("name", "锦旗"));
                break;

        }

    }

    private void toServers() {

        // With a selected image, submitting waits for the upload; otherwise it goes straight to
        // the presenter.
        if (imageCount > 0) {
            showLoading();
            // Only the first selected item is uploaded, and it is the only one while maxImgCount
            // is 1. The handler passed here is the one whose handleMessage submits on what == 1.
            final UploadUtil uploadUtil = new UploadUtil(getActivity(), selImageList.get(0).path.toString(), handler);
            // uploadFile runs on a new thread so the network work stays off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadUtil.uploadFile();
                }
            }).start();
        } else {
            // No image selected: submits at once with the current img.
            presenterImpl.praiseOrComplain(StartApp.getUserInfo().userid, StartApp.getUserInfo().sessionid, "1"
                    , StartApp.getUserInfo().hospital_id, department_id, doctor_id, profession_type, et_content.getText().toString(), img, "1", "", "");
        }
    }


    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings apply wherever it is used;
        // onItemSelectListener resets the select limit before each pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // The crop box is 800 by 800 pixels, and the saved file is scaled to 1000 by 1000.
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**图片选择列表*/
    private void initWidget() {

        // The fragment's record of picked images, changed only in onActivityResult.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(getActivity(), selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Shows the images in a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The popup's choice is routed to onItemSelectListener below.
        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    /**
     * Holds the list returned by the most recent picker or preview result.
     */
    ArrayList<ImageItem> images = null;
    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int whichone) {

            // Both choices open ImageGridActivity; choice 0 also sets "TAKE" to true. The limit is
            // the remaining room, e.g. 1 - 0 = 1 when nothing is picked yet.
            if (whichone == 0) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (whichone == 1) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }
    };

    /**
     * Opens the source choice popup at the bottom of the window holding ll_conten.
     */
    private void selectAvatar() {
        avatarPopwindow.showAtLocation(ll_conten,
                Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended to selImageList, while preview results replace it, and
        // imageCount is updated in both cases.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // Keeps imageCount equal to the selected count for toServers.
                    imageCount = selImageList.size();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // Clearing first means items deleted in the preview drop out; imageCount can
                    // fall back to 0, which sends toServers down the direct path.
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
        // IMAGE_ITEM_ADD (-1) opens the popup; any real position opens the preview on the full
        // list at that position, and its result comes back under REQUEST_CODE_PREVIEW.
        switch (position) {
            case IMAGE_ITEM_ADD:
                selectAvatar();
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(getActivity(), ImagePreviewDelActivity.class);
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    public void praiseOrComplain() {
        // Called after a successful submit; closes the host activity.
        getActivity().finish();
    }

    @Override
    public void departmentList(DepartmentListResponse response) {
        departments = response.getItemList();
        // list1 is reassigned to a new list, so the list passed to nice_spinner1 earlier is not
        // altered here.
        list1 = new ArrayList<>();


        // Defaults to the first department so a submit works without touching the spinner. On a
        // null or empty list, department_id stays null and nice_spinner2 is left unset.
        if (departments != null && departments.size() > 0) {
            // Defaults to the first department so a submit works without touching the spinner. On
            // a null or empty list, department_id stays null.
            department_id = departments.get(0).getId();

            // Titles are added in the same order as departments, so a spinner position indexes
            // departments directly in the listener below.
            for (int i = 0; i < departments.size(); i++) {
                list1.add(departments.get(i).getTitle());
            }

            nice_spinner2.attachDataSource(list1);
            nice_spinner2.setSelectedIndex(0);
            nice_spinner2.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            nice_spinner2.setTextColor(getResources().getColor(R.color.cl_333333));
            nice_spinner2.setTextSize(12);


            nice_spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    department_id = departments.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    @Override
    public void doctorList(DoctorListResponse response) {

        // Declared final so the listener can capture it; names are added in list order, so a
        // spinner position maps straight to a doctor.
        final List<DoctorListListBean> doctors = response.getItemList();
        doctorNames = new ArrayList<>();
        if (doctors != null && doctors.size() > 0) {
            // Defaults to the first doctor. A null or empty list leaves doctor_id null and
            // nice_spinner3 unset.
            doctor_id = doctors.get(0).getId();

            for (int i = 0; i < doctors.size(); i++) {
                doctorNames.add(doctors.get(i).getUsername());
            }
            nice_spinner3.attachDataSource(doctorNames);
            nice_spinner3.setSelectedIndex(0);
            nice_spinner3.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            nice_spinner3.setTextColor(getResources().getColor(R.color.cl_333333));
            nice_spinner3.setTextSize(12);

            nice_spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    doctor_id = doctors.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }


    }
}
