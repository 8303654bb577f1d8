/*
 * Shows a cancellable, full-width dialog pinned to the bottom of the screen, with a title over a
 * RecyclerView of strings filled through LogListAdapter. The dialog registers itself as the
 * adapter's click listener, so tapping a row forwards the row's childPosition to the
 * OnItemClickLinstener and closes the dialog. show must run before getname or any row click,
 * because those use the view, adapter and dialog that show creates.
 */
package com.dorvizo.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.meyki.utillib.utils.SystemUtil;

import java.util.ArrayList;

public class BottomDialog implements LogListAdapter.OnItemViewDoClickListener {
    private static int colorId;
    OnItemClickLinstener onItemClickListner;
    private RecyclerView re_list;
    private LogListAdapter logListAdapter;
    private Dialog dialog;
    private TextView tv_name;

    /**
     * Each call inflates a new view and builds a new adapter and Dialog, replacing the fields, so
     * later calls act on the newest dialog.
     */
    public void show(Context context, String title, ArrayList<String> items) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog, null);
        re_list = view.findViewById(R.id.re_list);
        tv_name = view.findViewById(R.id.tv_name);
        logListAdapter = new LogListAdapter(context);
        re_list.setLayoutManager(new LinearLayoutManager(context));
        re_list.setAdapter(logListAdapter);
        logListAdapter.setOnItemViewDoClickListener(this);
        logListAdapter.onRefresh(items);
        tv_name.setText(title);
        dialog = new Dialog(context, R.style.BottomDialogStyle);
        dialog.setContentView(view, new LinearLayout.LayoutParams(SystemUtil.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        // The window gravity is set before show, so the dialog opens at the bottom instead of the
        // centre.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

    }

    /**
     * Uses tv_name from show, so it must be called after show.
     */
    public void getname(String title, ArrayList<String> items) {

        tv_name.setText(title);

    }

    @Override
    public void onItemViewClick(int groupPosition, int childPosition, int type) {
        // groupPosition and type are ignored and only childPosition is passed on. The listener
        // must already be set.
        onItemClickListner.onItemClick(childPosition);
        dialog.cancel();
    }

    public void setOnClickListner(OnItemClickLinstener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public interface OnItemClickLinstener {
        void onItemClick(int position);
    }
}
