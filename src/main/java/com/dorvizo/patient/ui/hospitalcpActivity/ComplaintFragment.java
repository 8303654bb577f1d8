/*
 * Fills in a form and submits it through the presenter's praiseOrComplain call. The form has a
 * level picked from a fixed list, a department and a doctor loaded for the user's hospital, free
 * text, and at most one picked image. onSetEntry sets up the image picker and the image grid, then
 * requests both server lists. departmentList and doctorList fill their spinners and preselect the
 * first id, and spinner listeners keep department_id, doctor_id and profession_type matched to the
 * current choice. Picked images return through onActivityResult into selImageList and imageCount.
 * toServers either uploads the first image on a worker thread and submits from a Handler callback,
 * or submits at once.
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

/**
 * Implements three callback roles: the presenter's view callbacks, the click listener the binding
 * attaches to tv_down, and the image adapter's item clicks.
 */
public class ComplaintFragment extends MVPBaseFragment<PraiseOrComplainContract.View, PraiseOrComplainPresenter> implements PraiseOrComplainContract.View, View.OnClickListener, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * Filled by the binding class; spinner1 holds the fixed labels, spinner2 department titles and
     * spinner3 doctor names.
     */
    NiceSpinner nice_spinner1, nice_spinner2, nice_spinner3;

    /**
     * First holds spinner1's labels; departmentList later points it at a new list of department
     * titles.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> doctorNames = new ArrayList<>();
    EditText et_content;
    TextView tv_nums;
    RecyclerView recyclerView;
    LinearLayout ll_conten;

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_framgent_praise;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {


        // The order matters, because profession_type is taken from the selected position.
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
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives "1" and position 4 gives "5", which matches the field's default
                // of "1" when the user never changes the spinner.
                profession_type = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Drives the live character count shown in tv_nums.
        et_content.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onSetEntry() {
        // The popup must exist before initWidget runs, because initWidget registers its listener
        // on avatarPopwindow.
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar" + ".jpg");
        avatarPopwindow = new AvatarPopwindow(context, tempFile);
        initImagePicker();
        initWidget();


        // Both requests use the same hospital_id, and their results arrive separately through
        // departmentList and doctorList.
        presenterImpl.departmentList(StartApp.getUserInfo().hospital_id);

        presenterImpl.doctorList(StartApp.getUserInfo().hospital_id);
    }

    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings stay in place until onItemSelect
        // resets the select limit before each pick.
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
        // The same list object is handed to the adapter and later read by onActivityResult,
        // onItemSelect and toServers.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(getActivity(), selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        // Shows picked images in a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    private void selectAvatar() {
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0);
    }

    /**
     * IMAGE_ITEM_ADD is the position that onItemClick treats as the add cell; the two request
     * codes tell picker results apart from preview results in onActivityResult.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns only newly chosen items, which are appended; the preview returns the
        // whole remaining list after deletions, which replaces the current one.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // With one slot and nothing selected, the picker limit is 1 - 0 = 1, so after
                    // this append the list holds one image.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // imageCount mirrors the selection size. toServers reads it to decide whether an
                    // upload must happen first.
                    this.imageCount = selImageList.size();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // Clearing first drops images the user deleted in the preview.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    this.imageCount = selImageList.size();
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping an existing image opens the preview, where images can be deleted; tapping the
        // add cell opens the camera or gallery popup instead.
        if (position != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(getActivity(), ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            selectAvatar();
        }
    }

    private File tempFile;
    private AvatarPopwindow avatarPopwindow;
    /**
     * Holds only the most recent result, not the full selection.
     */
    ArrayList<ImageItem> images = null;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 1;               //允许选择图片最大数

    private ImagePickerAdapter adapter;

    /**
     * Starts at 0, so a form with no picked image skips the upload branch.
     */
    private int imageCount;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_down:
                toServers();
                break;
        }

    }

    /**
     * department_id holds the department chosen from departmentList. doctor_id is null until
     * doctorList delivers a non-empty list.
     */
    private String department_id, doctor_id, profession_type = "1";

    /**
     * Sends the form; when an image is selected, the submit waits until the upload result reaches
     * the Handler.
     */
    private void toServers() {
        if (imageCount > 0) {
            showLoading();
            // The no-argument Handler binds to the calling thread's Looper, and toServers runs
            // from onClick on the main thread, so handleMessage can touch views and the presenter.
            Handler handler = new Handler() {
                public void handleMessage(Message msg) {
                    // Only what == 1 is acted on; its bundle carries the ImageUrl under the key
                    // "data".
                    if (msg.what == 1) {
                        ImageUrl uploadData = msg.getData().getParcelable("data");

                        imgurl = uploadData.getImgurl();

                        dissmissLoading();

                        // Same arguments as the direct path below, except that imgurl now holds
                        // the uploaded image's URL.
                        presenterImpl.praiseOrComplain(StartApp.getUserInfo().userid, StartApp.getUserInfo().sessionid, "2",
                                StartApp.getUserInfo().hospital_id, department_id, doctor_id,
                                profession_type, et_content.getText().toString(), imgurl, "1", "", "");


                    }
                }
            };

            // Only the first selected image is uploaded; with maxImgCount at 1, it is the only
            // one.
            UploadUtil uploadUtil = new UploadUtil(getActivity(), selImageList.get(0).path.toString(), handler);

            // The upload runs off the main thread and reports back through the handler above.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadUtil.uploadFile();
                }
            }).start();


        } else {
            // With no image, imgurl keeps its initial "" unless an earlier upload has already set
            // it.
            presenterImpl.praiseOrComplain(StartApp.getUserInfo().userid, StartApp.getUserInfo().sessionid, "2",
                    StartApp.getUserInfo().hospital_id, department_id, doctor_id,
                    profession_type, et_content.getText().toString(), imgurl, "1", "", "");

        }

    }

    private String imgurl = "";

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            // Shows the current length, so typing "abc" displays 3.
            tv_nums.setText(String.valueOf(sequence.length()));
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start,
                                      int count, int after) {
        }
    };

    /**
     * Handles the choice made in the avatar popup.
     */
    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int position) {
            // Position 0 opens the picker straight into the camera, position 1 opens the gallery
            // grid, and any other position does nothing.
            if (position == 0) {
                // The limit is the number of free slots: 1 allowed minus 0 selected gives 1.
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

    @Override
    public void praiseOrComplain() {
        // Called back by the presenter after submission, and closes the hosting activity.
        getActivity().finish();
    }

    private List<DepartmentListBean> departments;

    @Override
    public void departmentList(DepartmentListResponse departmentListResponse) {
        // Kept in a field so the spinner listener can map a selected position back to its id.
        departments = departmentListResponse.getItemList();
        // If the list is null or empty, spinner2 is left unfilled and department_id stays null.
        list1 = new ArrayList<>();
        if (departments != null && departments.size() > 0) {
            // Preset so that a submit without touching the spinner sends the first department,
            // matching selected index 0.
            department_id = departments.get(0).getId();
            for (int i = 0; i < departments.size(); i++) {
                list1.add(departments.get(i).getTitle());
            }
            nice_spinner2.attachDataSource(list1);
            nice_spinner2.setSelectedIndex(0);
            nice_spinner2.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            nice_spinner2.setTextColor(getResources().getColor(R.color.cl_333333));
            nice_spinner2.setTextSize(12);

            // The listener is attached only after the data source is in place.
            nice_spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes departments, because the titles were added in the same
                    // order.
                    department_id = departments.get(position).getId();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }

    }

    @Override
    public void doctorList(DoctorListResponse doctorListResponse) {
        // Spinner order matches this list.
        final List<DoctorListListBean> doctors = doctorListResponse.getItemList();
        doctorNames = new ArrayList<>();
        if (doctors != null && doctors.size() > 0) {
            // Preset so that an untouched spinner submits the first doctor, matching selected
            // index 0.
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
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // doctors is final, so this listener captures the same list whose names fill
                    // the spinner.
                    doctor_id = doctors.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
    }
}
