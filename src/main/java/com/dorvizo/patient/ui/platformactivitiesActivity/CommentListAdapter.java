/*
 * Shows comments in a RecyclerView from a list the adapter owns. onRefresh replaces that list,
 * addList appends to it, and both redraw every row with notifyDataSetChanged. Each row is inflated
 * from item_comment and filled with the user name, creation time and content. Only the row at
 * position 0 shows the iv_top image.
 */
package com.dorvizo.patient.ui.platformactivitiesActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.CommentListBean;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

/**
 *评论
 */
public class CommentListAdapter extends RecyclerViewClick<CommentListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<CommentListBean>,CommentListBean>{

    private Context mContext;
    /**
     * Created in the constructor and refilled in place, never reassigned. A list passed to
     * onRefresh or addList has its elements copied in; the list object itself is not kept.
     */
    private List<CommentListBean> mItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    public interface OnItemViewDoClickListener {

        /**
         * 事件点击回调
         *
         * @param doType type类型
         * @param position   表示当前被点击的位置
         * @param itemType   表示点击的是item的第几个类型按钮
         */
        void onItemViewClick(int doType,int position, int itemType);

    }

    public CommentListAdapter(Context context) {
        mContext = context;
        mItems = new ArrayList<>();
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        final CommentListBean comment = getItem(position);

        // Visibility is set in both branches because holders are recycled. A holder bound at
        // position 0 and then reused for position 5 would otherwise keep the image visible.
        if(position==0){
            holder.iv_top.setVisibility(View.VISIBLE);
        }else {
            holder.iv_top.setVisibility(View.GONE);
        }
        holder.tv_name.setText(comment.getUsername());
        holder.tv_time.setText(comment.getCreate_time());
        holder.tv_name2.setText(comment.getContent());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<CommentListBean> refreshData) {
        // A null refreshData makes addAll throw after the clear, leaving the adapter empty.
        mItems.clear();
        mItems.addAll(refreshData);
        notifyDataSetChanged();
    }
    public void addList(List<CommentListBean> refreshData) {
        mItems.addAll(refreshData);
        notifyDataSetChanged();
    }

    @Override
    public CommentListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return mItems.get(position);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        @BindView(R.id.iv_top)
        ImageView iv_top;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_name2)
        TextView tv_name2;
        public OrderListViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields through the matching _ViewBinding class, so
            // field names and ids must agree with it.
            ButterKnife.bind(this, itemView);
        }

    }
}
