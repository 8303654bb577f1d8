/*
 * Backs a RecyclerView list of EducationBean items. Each row shows a shared title prefix plus its
 * 1-based position, and a tap on the row forwards the tapped view id, the prefix and that row's
 * bean to an optional listener. onRefresh swaps in a new data set and redraws every row. The
 * holder's fields are filled by ButterKnife when the holder is created.
 */
package com.dorvizo.patient.ui.diagnosticresultsActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.EducationBean;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

public class OperationEducationListAdapter extends RecyclerViewClick<OperationEducationListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<EducationBean>, EducationBean> {
    private Context mContext;
    /**
     * Owned by the adapter: onRefresh copies the caller's entries into this list instead of
     * keeping the caller's list.
     */
    private List<EducationBean> mItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    /**
     * Only stored and returned here; nothing in this adapter reads it when binding rows.
     */
    private int thisPosition;
    /**
     * Shared by every row, both as the label prefix and as the title handed to the click listener.
     */
    private String title;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public OperationEducationListAdapter(Context mContext, String title) {
        this.mContext = mContext;
        this.title = title;
        this.mItems = new ArrayList<EducationBean>();

    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_operationed, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {
        // The bean is captured per bind, so a recycled row's listener always reports the item it
        // was last bound to.
        final EducationBean bean = mItems.get(position);
        // For example, title "Step" at position 0 shows "Step1". A null prefix would show "null1".
        holder.tv_docname.setText(title + (position + 1));

        holder.rl_centent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mOnItemViewDoClickListener != null) {
                    // v is the row container, so viewId is always R.id.rl_centent.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), title, bean);
                }
            }

        });


    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<EducationBean> list) {
        // clear then addAll replaces the whole data set; passing null would throw after the old
        // items were already removed.
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public EducationBean getItem(int position) {
        return mItems.get(position);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        @BindView(R.id.tv_docname)
        TextView tv_docname;
        @BindView(R.id.rl_centent)
        RelativeLayout rl_centent;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tv_docname and rl_centent through the generated holder
            // binding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, String title, EducationBean bean);

    }

}
