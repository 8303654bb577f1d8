/*
 * Adapter for the subcategory grid. It keeps its own list, which onRefresh replaces wholesale, and
 * shows each item's name in a cell. A tap on the name reports the item's id to the listener, which
 * the activity uses to open the detail screen.
 */
package com.dorvizo.patient.ui.healthknowledgeActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.HealthKnowledgeClassBean;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

public class healthList2Adapter extends RecyclerViewClick<healthList2Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<HealthKnowledgeClassBean>, HealthKnowledgeClassBean> {

    private Context mContext;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    /**
     * Owned by the adapter and changed only through onRefresh, so callers' lists are copied in
     * rather than shared.
     */
    private List<HealthKnowledgeClassBean> mOrderGoodListItems;

    public healthList2Adapter(Context context) {
        this.mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick2(int viewId, int position, String data);
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_health2, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        // Indexes the list directly, so it must never hold fewer items than getItemCount reports;
        // onRefresh keeps the two in step.
        holder.tv_docname.setText(mOrderGoodListItems.get(position).getName());

        // A new listener replaces the old one each time a recycled holder is bound. The captured
        // position stays valid because every data change goes through notifyDataSetChanged, which
        // rebinds every cell.
        holder.tv_docname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null)
                    mOnItemViewDoClickListener.onItemViewClick2(v.getId(), position,mOrderGoodListItems.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<HealthKnowledgeClassBean> list) {
        // A null or empty list clears the grid.
        mOrderGoodListItems.clear();
        if (list != null) {
            mOrderGoodListItems.addAll(list);
        }
        // Redraws every cell, which also refreshes the positions the click listeners capture.
        notifyDataSetChanged();
    }

    @Override
    public HealthKnowledgeClassBean getItem(int index) {
        // An index outside 0 to getItemCount() - 1 throws IndexOutOfBoundsException.
        return mOrderGoodListItems.get(index);
    }


    class OrderListViewHolder extends ClickViewHolder {
        @BindView(R.id.tv_docname)
        TextView tv_docname;
        @BindView(R.id.rl_centent2)
        LinearLayout rl_centent2;


        /**
         * ButterKnife.bind fills the annotated fields from this cell's view through the matching
         * generated binding class.
         */
        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
