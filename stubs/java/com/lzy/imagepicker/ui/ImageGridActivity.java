// Stand-in for ImagePicker (com.lzy.imagepicker), which no registry serves.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * A grid of the pictures in the device's picture folder. In multi mode a tap selects or unselects
 * (up to the select limit) and 完成 returns the selection; in single mode a tap returns that
 * picture. The camera is a device: 拍照, or EXTRAS_TAKE_PICKERS, returns the newest picture in
 * the folder. Results come under ImagePicker.RESULT_CODE_ITEMS with the ImageItems in
 * ImagePicker.EXTRA_RESULT_ITEMS.
 */
public class ImageGridActivity extends Activity {
    /** Opens straight into the camera. */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    static final int BAR_COLOR = Color.rgb(0x39, 0x3A, 0x3F);
    private final ImagePicker picker = ImagePicker.getInstance();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private ArrayList<ImageItem> pictures;
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pictures = ImagePicker.pictures();
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            takePicture();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = bar(this);
        bar.addView(button(this, "返回", v -> finish()));
        TextView title = button(this, "图片", null);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (picker.isShowCamera()) bar.addView(button(this, "拍照", v -> takePicture()));
        if (picker.isMultiMode()) {
            done = button(this, "", v -> returnItems(selected));
            bar.addView(done);
            updateDone();
        }
        root.addView(bar);
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setEmptyView(empty);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public ImageItem getItem(int position) {
                return pictures.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                boolean chosen = selected.contains(getItem(position));
                int pad = chosen ? size / 12 : 2;
                cell.setPadding(pad, pad, pad, pad);
                cell.setBackgroundColor(chosen ? Color.rgb(0x1A, 0xAD, 0x19) : Color.WHITE);
                ImagePicker.show(ImageGridActivity.this, getItem(position).path, cell, size);
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onPicture(pictures.get(position)));
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        root.addView(grid, fill);
        root.addView(empty, fill);
        setContentView(root);
    }

    private void onPicture(ImageItem item) {
        if (!picker.isMultiMode()) {
            returnItems(single(item));
            return;
        }
        if (selected.remove(item)) {
            updateDone();
        } else if (selected.size() < picker.getSelectLimit()) {
            selected.add(item);
            updateDone();
        } else {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
    }

    private void takePicture() {
        if (pictures.isEmpty()) finish();
        else returnItems(single(pictures.get(0)));
    }

    private void returnItems(ArrayList<ImageItem> items) {
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + picker.getSelectLimit() + ")");
        done.setEnabled(!selected.isEmpty());
        done.setTextColor(selected.isEmpty() ? Color.GRAY : Color.WHITE);
    }

    private static ArrayList<ImageItem> single(ImageItem item) {
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return items;
    }

    static LinearLayout bar(Activity activity) {
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(BAR_COLOR);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setMinimumHeight(Math.round(48 * activity.getResources().getDisplayMetrics().density));
        return bar;
    }

    static TextView button(Activity activity, String text, View.OnClickListener listener) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        if (listener != null) view.setOnClickListener(listener);
        return view;
    }
}
