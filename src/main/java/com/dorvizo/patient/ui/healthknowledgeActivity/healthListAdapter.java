/*
 * Adapter for the top-level category list. It keeps its own list, which onRefresh replaces, and
 * remembers one selected position whose row gets a different background. A tap on a row's name
 * reports the position and item id to the listener. The activity then stores the selection through
 * setThisPosition and redraws the list.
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

public class healthListAdapter extends RecyclerViewClick<healthListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<HealthKnowledgeClassBean>, HealthKnowledgeClassBean> {

    private Context mContext;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    private List<HealthKnowledgeClassBean> mOrderGoodListItems;
    /**
     * Starts at 0, so the first row is highlighted before any tap, matching the activity's
     * automatic request for the first category.
     */
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Only stores the index; the caller must call notifyDataSetChanged for the colours to change.
     */
    public void setThisPosition(int position) {
        thisPosition = position;
    }

    public healthListAdapter(Context context) {
        this.mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int position, String data);
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_health, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        // With thisPosition 2, row 2 gets cl_ffffff and rows 0, 1 and 3 get cl_f5f5f5. The else
        // branch is needed because recycled rows may still carry the selected colour.
        if (position == getthisPosition()) {
            holder.rl_centent.setBackgroundColor(mContext.getResources().getColor(R.color.cl_ffffff));
        } else {
            holder.rl_centent.setBackgroundColor(mContext.getResources().getColor(R.color.cl_f5f5f5));
        }
        // Indexes the list directly, so it must never hold fewer items than getItemCount reports.
        holder.tv_docname.setText(mOrderGoodListItems.get(position).getName());

        // A new listener replaces the old one each time a recycled holder is bound; the captured
        // position stays current because changes trigger a full rebind.
        holder.tv_docname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null)
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, mOrderGoodListItems.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<HealthKnowledgeClassBean> list) {
        // A null list clears the rows. thisPosition is not reset, so after a shorter list it may
        // point past the end and no row is highlighted.
        mOrderGoodListItems.clear();
        if (list != null) {
            mOrderGoodListItems.addAll(list);
        }
        // A full redraw also reapplies the highlight to whatever row thisPosition now matches.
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
        @BindView(R.id.rl_centent)
        LinearLayout rl_centent;


        /**
         * ButterKnife.bind fills the annotated fields from this row's view through the matching
         * generated binding class.
         */
        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
