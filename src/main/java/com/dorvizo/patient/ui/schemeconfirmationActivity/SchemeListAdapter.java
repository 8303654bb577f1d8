/*
 * Shows a list of operation-notice entries as rows, each with a labelled hospital name and
 * creation time, and reports row taps to a registered listener. onRefresh replaces the whole
 * backing list and redraws it. getItemCount, getItem and onBindViewHolder all read that same list,
 * so they agree on its contents. A tap passes the tapped view's id, the entry and the entry's id
 * to the listener, and nothing happens while no listener is set.
 */
package com.dorvizo.patient.ui.schemeconfirmationActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.OperationNoticeListBean;
import com.meyki.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

public class SchemeListAdapter extends RecyclerViewClick<SchemeListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<OperationNoticeListBean>, OperationNoticeListBean> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until the first refresh.
     */
    private List<OperationNoticeListBean> mOrderGoodListItems;

    public SchemeListAdapter(Context mContext) {
        this.mContext = mContext;
        mOrderGoodListItems = new ArrayList<>();
    }

    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_scheme, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        final OperationNoticeListBean item = mOrderGoodListItems.get(position);
        holder.tv_name.setText(String.format("医院名称：%s",item.getHospital_name()));
        // The raw create_time goes through TimeUtil.getdate before it is placed after the label.
        holder.tv_time.setText(String.format("手术时间：%s",TimeUtil.getdate(item.getCreate_time())));
        // A new listener is set on every bind because holders are recycled; it replaces the one
        // that captured the row's previous entry, so a tap reports the entry that is shown now.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemViewDoClickListener != null){
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(),item,item.getId());
                }
            }
        });

    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        TextView tv_name;
        TextView tv_time;
        LinearLayout rl_centent;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<OperationNoticeListBean> list) {
        // The caller's elements are copied into this list, so later changes to the caller's list
        // are not shown until the next refresh; a null list makes addAll throw.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public OperationNoticeListBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    public interface OnItemViewDoClickListener {
        /**
         * viewId is the id of the clicked view, which in this adapter is always the row container;
         * id is the entry's own id string.
         */
        void onItemViewClick(int viewId, OperationNoticeListBean bean, String id);
    }
}
