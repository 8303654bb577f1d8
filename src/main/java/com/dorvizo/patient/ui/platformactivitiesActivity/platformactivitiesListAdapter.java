/*
 * Turns a list of ActivityListBean into rows that show an image, a title, content with HTML tags
 * removed and a formatted creation time. The activity replaces the contents with onRefresh or
 * appends a further page with addList, and each of these redraws the whole list. A tap on a row's
 * content area goes to the registered OnItemViewDoClickListener with the tapped view's id, the
 * row's bean and its is_apply value.
 */
package com.dorvizo.patient.ui.platformactivitiesActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.ActivityListBean;
import com.dorvizo.patient.util.HTMLSpirit;
import com.dorvizo.patient.widget.RoundImageView;
import com.meyki.utillib.utils.ImageLoadUtil;
import com.meyki.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

public class platformactivitiesListAdapter extends RecyclerViewClick<platformactivitiesListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<ActivityListBean>, ActivityListBean> {

    private Context mContext;

    /**
     * Only the elements of lists handed in are taken over, so adding to or removing from the
     * caller's list later does not change the rows.
     */
    private List<ActivityListBean> mItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;


    public platformactivitiesListAdapter(Context context) {
        this.mContext = context;
        this.mItems = new ArrayList<>();
    }


    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemDoClickListener) {
        this.mOnItemViewDoClickListener = onItemDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_platform, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        // item is final so the click listener created below can capture it; each bind replaces the
        // previous listener on a recycled row.
        final ActivityListBean item = getItem(position);
        ImageLoadUtil.ImageLoadConfig config =  ImageLoadUtil.getDefaultConfig();
        config.setLoadType(1);
        config.setCrossFadeTime(0);
        ImageLoadUtil.loadImage(config,holder.iv_image,item.getImg());
        holder.tv_docname.setText(item.getTitle());
        holder.tv_detail.setText(HTMLSpirit.delHTMLTag(item.getContent()));
        holder.tv_date.setText(TimeUtil.getdate(item.getCreate_time()));
        // The id passed on is that of rl_centent, which is the case the activity's onItemViewClick
        // checks for.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, taps are ignored rather than failing.
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), item,item.getIs_apply());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    @Override
    public void onRefresh(List<ActivityListBean> list) {
        // Clearing first makes this a replace; a null list would throw at addAll after the old
        // rows were already cleared.
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    public void addList(List<ActivityListBean> list) {
        mItems.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public ActivityListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() minus 1.
        return mItems.get(position);
    }

    class OrderListViewHolder extends ClickViewHolder {

        TextView tv_docname;
        TextView tv_detail;
        TextView tv_date;
        RelativeLayout rl_centent;
        RoundImageView iv_image;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the fields through the OrderListViewHolder binding
            // class before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Implemented by the activity to receive row taps; isApply is the bean's is_apply value when
     * the row was bound.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, ActivityListBean item,String isApply);
    }

}
