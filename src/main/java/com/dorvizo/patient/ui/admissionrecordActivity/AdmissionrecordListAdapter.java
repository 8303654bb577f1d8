/*
 * Holds the admission records for the list and binds each one to a row showing operation name,
 * surgeon and operation time. onRefresh replaces the rows and addList appends; both redraw the
 * whole list. Flags on each record decide whether the return-visit and post-operation buttons
 * show. Taps on the row or either button go to one listener with the tapped view's id and the
 * record's ids.
 */
package com.dorvizo.patient.ui.admissionrecordActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.MainOrderListBean;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

public class AdmissionrecordListAdapter extends RecyclerViewClick<AdmissionrecordListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<MainOrderListBean>, MainOrderListBean> {
    private Context mContext;
    private  int thisPosition;
    public int getthisPosition() {
        return thisPosition;
    }
    public void setThisPosition(int  thisPosition) {
        this.thisPosition=thisPosition;
    }
    private List<MainOrderListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public AdmissionrecordListAdapter(Context context) {
        mContext = context;
        // The adapter keeps its own list, and onRefresh copies into it, so later changes to the
        // caller's list do not reach the rows.
        mOrderGoodListItems = new ArrayList<>();

    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        // May stay null, in which case taps are ignored.
        mOnItemViewDoClickListener = onItemViewDoClickListener;

    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_admissionrecord, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        MainOrderListBean record = mOrderGoodListItems.get(position);
        holder.tv_docname.setText(String.format("手术名称：%s",record.getOperation_name()));
        holder.tv_detail.setText(String.format("主刀医生：%s",record.getDoctor_name()));
        holder.tv_time.setText(String.format("手术时间：%s",record.getOperation_time()));

        // The return-visit button shows only when the return-visit flag is not "0" and its
        // evaluation flag is "0". Every branch sets visibility because a recycled holder keeps the
        // state of its previous record.
        if(record.getReturn_visit().equals("0")){
            holder.tv_hui.setVisibility(View.GONE);
        }else{
            if(record.getReturn_visit_estimate().equals("0")){
                //评价数据 0未评价 1已评价,未评价
                holder.tv_hui.setVisibility(View.VISIBLE);

            }else{
                //评价数据 0未评价 1已评价
                holder.tv_hui.setVisibility(View.GONE);
            }

        }

        if(record.getIs_comment().equals("0")){//是否可以评价 0可以评价 1不可以评价
            holder.tv_shou.setVisibility(View.VISIBLE);
        }else{
            holder.tv_shou.setVisibility(View.GONE);
        }

        // Listeners are set on every bind so that a recycled holder reports the record it now
        // shows, which is captured here as record.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemViewDoClickListener) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), record.getId(),record.getOrder_id());
                }
            }
        });

        // The button taps send an empty orderId; only the row tap sends the record's order id.
        holder.tv_hui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemViewDoClickListener) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), record.getId(),"");
                }
            }
        });

        holder.tv_shou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemViewDoClickListener) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), record.getId(),"");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<MainOrderListBean> mOrderGoodListItems) {
        this.mOrderGoodListItems.clear();
        this.mOrderGoodListItems.addAll(mOrderGoodListItems);
        // notifyDataSetChanged redraws every row, for appends as well as replacements.
        notifyDataSetChanged();
    }

    public void addList(List<MainOrderListBean> items) {
        this.mOrderGoodListItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public MainOrderListBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching binding class.
     */
    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView tv_docname;
        TextView tv_hui;
        TextView tv_shou;

        TextView tv_detail;
        TextView tv_time;
        LinearLayout rl_centent;



        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }



    /**
     * Receives row and button taps; in this adapter viewId is rl_centent, tv_hui or tv_shou.
     */
    public interface OnItemViewDoClickListener {

        /**
         * viewId tells which child was tapped, id is the bean's getId().
         */
        void onItemViewClick(int viewId, String id,String orderId);
    }
}
