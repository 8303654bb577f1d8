/*
 * Holds the log entries shown in LogManagementActivity's list, with one item_log row for each
 * entry that shows its title and formatted create time. The activity replaces the rows with
 * onRefresh or adds to them with addList, and both redraw the whole list. A tap on a row's
 * container is passed to OnItemViewDoClickListener along with the clicked view's id, the entry and
 * its id.
 */
package com.dorvizo.patient.ui.logmanagementActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.PatientLogListBean;
import com.meyki.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

public class LogManagementListAdapter extends RecyclerViewClick<LogManagementListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<PatientLogListBean>, PatientLogListBean> {

    /**
     * Used only to inflate rows.
     */
    private Context mContext;
    /**
     * Belongs to the adapter. Entries are copied in with addAll, so later changes to a caller's
     * list do not show up here.
     */
    private List<PatientLogListBean> mOrderGoodListItems;
    private LogManagementListAdapter.OnItemViewDoClickListener mOnItemViewDoClickListener;

    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public LogManagementListAdapter(Context mContext) {
        this.mContext = mContext;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(LogManagementListAdapter.OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    public interface OnItemViewDoClickListener {
        /**
         * 点击具体的view
         *
         * @param viewId  id of the clicked view
         * @param logBean the row's log entry
         * @param logId   id of the log entry
         */
        void onItemViewClick(int viewId, PatientLogListBean logBean, String logId);
    }

    @Override
    public LogManagementListAdapter.OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets RecyclerView layout params, with attachToRoot false
        // because RecyclerView attaches the row itself.
        return new LogManagementListAdapter.OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_log, parent, false));
    }

    @Override
    public void onBindViewHolder(final LogManagementListAdapter.OrderListViewHolder holder, int position) {
        // Every bind sets a new click listener that captures the entry at this position, so a
        // recycled row always reports the entry it now shows.
        final PatientLogListBean item = mOrderGoodListItems.get(position);
        holder.tv_docname.setText(item.getTitle());
        holder.tv_detail.setText(TimeUtil.getdate(item.getCreate_time()));
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, taps are ignored.
                if (mOnItemViewDoClickListener != null)
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), item, item.getId());
            }
        });
    }

    class OrderListViewHolder extends ClickViewHolder {
        @BindView(R.id.tv_docname)
        TextView tv_docname;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.rl_centent)
        RelativeLayout rl_centent;

        public OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<PatientLogListBean> data) {
        // The data passed in must not be null: addAll would throw after clear has already emptied
        // the rows. The activity only passes non-empty lists.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }

    public void addList(List<PatientLogListBean> data) {
        // New entries go after the current ones, but notifyDataSetChanged still rebinds every row.
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public PatientLogListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() - 1.
        return mOrderGoodListItems.get(position);
    }

}
