/*
 * Holds the adverse-reaction rows for the history screen and shows each one as hospital name,
 * operation name and reaction name, with the fourth text view hidden. onRefresh replaces the whole
 * list and addList appends a page. Both call notifyDataSetChanged, so every visible row is
 * rebound. A click on a row's content area is passed, with the row's position and bean, to the
 * listener set through setOnItemViewDoClickListener.
 */
package com.dorvizo.patient.ui.badtranslationActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.UntowardeffectlistBean;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

/**
 * 不良反应历史记录列表
 */
public class BadtranListAdapter
        extends RecyclerViewClick<BadtranListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<UntowardeffectlistBean>, UntowardeffectlistBean> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context mContext;
    /**
     * The adapter owns this list. It is created empty and changed only by onRefresh and addList.
     */
    private List<UntowardeffectlistBean> mOrderGoodListItems;

    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    private int thisPosition;


    public BadtranListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }


    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_badtran, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {
        // position indexes straight into the adapter's own list, so it must be below getItemCount.
        final UntowardeffectlistBean item = mOrderGoodListItems.get(position);

        holder.tv_hosname.setText(String.format("医院名称：%s", item.getHospital_name()));

        holder.tv_typename.setText(String.format("手术名称：%s", item.getOperationname()));
        holder.tv_starttime.setText(String.format("不良反应：%s", item.getName()));
        holder.tv_endtime.setVisibility(View.GONE);



        // The listener captures the position and item from this bind. Because both list updates
        // rebind every row, the captured values match the current list.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener has been set, clicks do nothing.
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, item);
                }
            }
        });
    }




    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }


    public interface OnItemViewDoClickListener {
        void onItemViewClick(int resId, int position, UntowardeffectlistBean item);
    }


    class OrderListViewHolder extends ClickViewHolder {

        TextView tv_hosname;
        TextView tv_typename;
        TextView tv_starttime;
        TextView tv_endtime;

        RelativeLayout rl_centent;


        public OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    @Override
    public void onRefresh(List<UntowardeffectlistBean> preps) {
        // The list is cleared first so a refresh keeps no rows from earlier pages. addAll throws
        // if preps is null.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(preps);
        notifyDataSetChanged();
    }

    public void addList(List<UntowardeffectlistBean> preps) {
        // Adds rows after the existing ones without checking for duplicates, so a page delivered
        // twice appears twice.
        mOrderGoodListItems.addAll(preps);
        notifyDataSetChanged();
    }

    @Override
    public UntowardeffectlistBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }


}
