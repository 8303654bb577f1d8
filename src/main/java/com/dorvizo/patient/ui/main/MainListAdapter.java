/*
 * Keeps its own list of order rows and shows each one as operation name, formatted time, hospital
 * and surgeon. MainActivity fills it with onRefresh for a first page and with addList for later
 * pages; both redraw the whole list. Each bound row forwards taps on its container, with the order
 * and item ids, to the listener set through setOnItemViewDoClickListener.
 */
package com.dorvizo.patient.ui.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.MainOrderListBean;
import com.meyki.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

public class MainListAdapter
        extends RecyclerViewClick<MainListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<MainOrderListBean>, MainOrderListBean> {

    /**
     * May stay null; row taps are then ignored.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;



    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    private Context mContext;
    /**
     * Owned by the adapter: the contents of the lists callers pass are copied in, and the lists
     * themselves are not kept.
     */
    private List<MainOrderListBean> mOrderGoodListItems;


    public MainListAdapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }


    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate
                (R.layout.item_mainlist, parent, false));


    }

    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, int position) {
        final MainOrderListBean item = mOrderGoodListItems.get(position);
        holder.tv_name.setText(item.getOperation_name());
        holder.tv_time.setText(TimeUtil.getdate(item.getOperation_time()));
        holder.tv_yiname.setText(item.getHospital_name());
        holder.tv_docname.setText(String.format("主刀医生：%s", item.getDoctor_name()));
        // A new listener is set on every bind, so a recycled holder reports the item at its
        // current position rather than the one it first showed.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // v is rl_centent, so viewId is R.id.rl_centent, the id
                    // MainActivity.onItemViewClick checks.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), item.getOrder_id(),item.getId());

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }


    @Override
    public void onRefresh(List<MainOrderListBean> items) {
        // Clearing and then adding replaces the rows; a null list would throw from addAll, and
        // MainActivity passes only non-empty lists.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(items);
        notifyDataSetChanged();

    }

    /**
     * Appends a later page. Example: 10 rows plus 10 more gives a getItemCount of 20.
     */
    public void addList(List<MainOrderListBean> more) {
        mOrderGoodListItems.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public MainOrderListBean getItem(int index) {
        return mOrderGoodListItems.get(index);
    }

    class OrderListViewHolder extends ClickViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_yiname;
        TextView tv_docname;
        LinearLayout rl_centent;

        public OrderListViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);

        }

    }

    public interface OnItemViewDoClickListener {

        void onItemViewClick(int viewId, String orderId,String itemId);
    }
}
