package com.dorvizo.patient.ui.PostoperativeActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.HealthKnowledgeClassBean;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

/**
 * First-level category list. Tapping a name reports the row position and the category id to the
 * listener.
 */
public class Posto1ListAdapter extends RecyclerViewClick<Posto1ListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<HealthKnowledgeClassBean>, HealthKnowledgeClassBean> {

    private Context mContext;
    private List<HealthKnowledgeClassBean> mItems;
    private Posto1ListAdapter.OnItemViewDoClickListener mOnItemViewDoClickListener;
    /**
     * The selected row index starts at 0 until setThisPosition is called, so the first row counts
     * as selected initially.
     */
    private int thisPosition;
    public Posto1ListAdapter(Context context) {
        this.mContext = context;
        mItems = new ArrayList<>();
    }

    @Override
    public HealthKnowledgeClassBean getItem(int dataPosition) {
        return mItems.get(dataPosition);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public int getthisPosition() {
        return thisPosition;
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {
        // The selected row gets the act_dark_act background, the others cl_f5f5f5.
        if (position == getthisPosition()){
            holder.rl_centent.setBackgroundColor(mContext.getResources().getColor(R.color.act_dark_act));
        } else {
            holder.rl_centent.setBackgroundColor(mContext.getResources().getColor(R.color.cl_f5f5f5));
        }
        holder.tv_docname.setText(mItems.get(position).getName());
        // position is captured at bind time. The listener is replaced on every rebind, and
        // onRefresh rebinds all rows, so the captured position matches the current list.
        holder.tv_docname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position,mItems.get(position).getId());
                }
            }
        });
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_health, parent, false);
        return new OrderListViewHolder(view);
    }

    class OrderListViewHolder extends ClickViewHolder {

        TextView tv_docname;
        LinearLayout rl_centent;
        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Copies into the adapter's own list, so later changes to itemList are not shown. itemList
     * must not be null.
     */
    @Override
    public void onRefresh(List<HealthKnowledgeClassBean> itemList) {
        mItems.clear();
        mItems.addAll(itemList);
        this.notifyDataSetChanged();
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int position,String classId);
    }
    public void setOnItemViewDoClickListener(Posto1ListAdapter.OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    /**
     * Only stores the index. The caller has to notify the adapter for rows to redraw.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }
}
