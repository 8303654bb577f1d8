/*
 * Holds the recovery records for the list screen and draws each one as a row of four labelled text
 * lines. A tap on a row's content area is reported to one registered listener, with the view id,
 * position and record. onRefresh replaces the backing list and addList appends to it; both then
 * redraw every row with notifyDataSetChanged.
 */
package com.dorvizo.patient.ui.recoveryActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.RecoveryListBean;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

public class RecoveryListAdapter extends RecyclerViewClick<RecoveryListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<RecoveryListBean>, RecoveryListBean> {

    /**
     * The adapter's own list: onRefresh and addList copy the given elements into it, so later
     * changes to the caller's list do not alter the rows.
     */
    private List<RecoveryListBean> mOrderGoodListItems;
    private Context mContext;
    private RecoveryListAdapter.OnItemViewDoClickListener mOnItemViewDoClickListener;
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int position) {
        this.thisPosition = position;
    }

    public RecoveryListAdapter(Context ctx) {
        mContext = ctx;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(RecoveryListAdapter.OnItemViewDoClickListener listener) {
        mOnItemViewDoClickListener = listener;
    }

    @Override
    public RecoveryListAdapter.OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recovery, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecoveryListAdapter.OrderListViewHolder holder, final int position) {
        // position is captured at bind time; it stays in step because every data change calls
        // notifyDataSetChanged, which rebinds all rows.
        final RecoveryListBean item = mOrderGoodListItems.get(position);
        holder.tv_hosname.setText(String.format("医院：%s",item.getHospital_name()));
        holder.tv_typename.setText(String.format("康复类型：%s",item.getType()));
        holder.tv_starttime.setText(String.format("住院时间：%s",item.getStart_time()));
        holder.tv_endtime.setText(String.format("出院时间：%s",item.getEnd_time()));

        // A fresh listener is set on each bind, so a recycled holder always reports the record it
        // currently shows.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if (mOnItemViewDoClickListener!=null){
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(),position,item);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }



    @Override
    public void onRefresh(List<RecoveryListBean> dataList) {
        // Clearing before adding means an empty dataList leaves the adapter with no rows.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(dataList);
        notifyDataSetChanged();
    }
    public void addList(List<RecoveryListBean> dataList) {
        mOrderGoodListItems.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public RecoveryListBean getItem(int i) {
        return mOrderGoodListItems.get(i);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        TextView tv_hosname;

        TextView tv_typename;

        TextView tv_starttime;

        TextView tv_endtime;
        RelativeLayout rl_centent;
        /**
         * ButterKnife.bind fills the five fields through the
         * RecoveryListAdapter$OrderListViewHolder_ViewBinding class.
         */
        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int position, RecoveryListBean bean);
    }
}
