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
 * Second-level item list. A tap reports position and item id through onItemViewClick2.
 */
public class Posto2Adapter extends RecyclerViewClick<Posto2Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<HealthKnowledgeClassBean>, HealthKnowledgeClassBean> {

    private Context mContext;
    private List<HealthKnowledgeClassBean> mItems;
    private Posto2Adapter.OnItemViewDoClickListener mOnItemViewDoClickListener;

    public Posto2Adapter(Context context) {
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


    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {
        holder.tv_docname.setText(mItems.get(position).getName());
        // position is captured at bind time. Each rebind replaces the listener, so it stays in
        // step after onRefresh.
        holder.tv_docname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick2(v.getId(), position,mItems.get(position).getId());
                }
            }
        });
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from item_health2, which must hold the tv_docname and rl_centent2 ids the
        // holder binds.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_health2, parent, false);
        return new OrderListViewHolder(view);
    }

    class OrderListViewHolder extends ClickViewHolder {

        TextView tv_docname;
        LinearLayout rl_centent2;
        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Copies into the adapter's own list and redraws everything. A null itemList empties it.
     */
    @Override
    public void onRefresh(List<HealthKnowledgeClassBean> itemList) {
        mItems.clear();
        if (itemList != null) {
            mItems.addAll(itemList);
        }
        this.notifyDataSetChanged();
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick2(int viewId, int position,String classId);
    }
    public void setOnItemViewDoClickListener(Posto2Adapter.OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }
}
