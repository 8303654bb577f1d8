/*
 * Shows health-knowledge articles in a RecyclerView, one row per bean with image, title, content
 * stripped of HTML tags and formatted creation time. onBindViewHolder fills rows from mItems,
 * which onRefresh replaces and addList extends, each followed by a full redraw. A tap on a row's
 * content area is passed with its position and bean to the listener given to
 * setOnItemViewDoClickListener.
 */
package com.dorvizo.patient.ui.healthknowdetailActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.HealthKnowledgeListBean;
import com.dorvizo.patient.util.HTMLSpirit;
import com.dorvizo.patient.widget.RoundImageView;
import com.meyki.utillib.utils.ImageLoadUtil;
import com.meyki.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

public class HealthDetailListAdapter extends RecyclerViewClick<HealthDetailListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<HealthKnowledgeListBean>,HealthKnowledgeListBean> {


    private int thisPosition;
    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }
    /**
     * Owned by the adapter: onRefresh and addList copy the callers' elements into it rather than
     * keeping the callers' lists.
     */
    private List<HealthKnowledgeListBean> mItems;
    private Context mContext;

    /**
     * Null until set, and while it is null row taps do nothing.
     */
    private HealthDetailListAdapter.OnItemViewDoClickListener mOnItemViewDoClickListener;

    public HealthDetailListAdapter(Context context) {
        mContext = context;
        mItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(HealthDetailListAdapter.OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView attaches it itself.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_healthdetail, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        final HealthKnowledgeListBean item = mItems.get(position);

        // Only the first comma-separated image is shown, so "a.jpg,b.jpg" loads "a.jpg". When
        // there is no image, the view is cleared of the image a recycled row showed.
        if (!TextUtils.isEmpty(item.getImg())) {
           if(item.getImg().length()>0){
               String img=item.getImg();
               if(img.contains(",")){
                   img=item.getImg().split(",")[0];
               }

               ImageLoadUtil.ImageLoadConfig config = ImageLoadUtil.getDefaultConfig();
               config.setLoadType(1);
               config.setCrossFadeTime(0);
               ImageLoadUtil.loadImage(config, holder.iv_image, img);
           }

        } else {
            // Glide.clear cancels any pending load for this view, so a late image from the row's
            // earlier item cannot land after the drawable is nulled.
            Glide.clear(holder.iv_image);
            holder.iv_image.setImageDrawable(null);
        }
        holder.tv_docname.setText(item.getTitle());
        // The content may hold HTML; tags are removed so the preview shows plain text.
        holder.tv_detail.setText(HTMLSpirit.delHTMLTag(item.getContent()));
        holder.tv_date.setText(TimeUtil.getdate(item.getCreate_time()));
        // A new listener is set at every bind, replacing the one from the row's previous item; it
        // reports the position and item captured at bind time.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position,item);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<HealthKnowledgeListBean> data) {
        // Clearing before addAll makes this a replace, used for page 1; addList appends instead.
        mItems.clear();
        this.mItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holder whose five view fields are filled by ButterKnife from the item_healthdetail row when
     * it is constructed.
     */
    class OrderListViewHolder extends ClickViewHolder {
        @BindView(R.id.tv_docname)
        TextView tv_docname;

        @BindView(R.id.tv_detail)
        TextView tv_detail;

        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.rl_centent)
        RelativeLayout rl_centent;
        @BindView(R.id.iv_image)
        RoundImageView iv_image;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void addList(List<HealthKnowledgeListBean> data) {
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped view's id so one callback could serve several clickable views; here only
     * rl_centent sends it.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int position, HealthKnowledgeListBean bean);
    }

    @Override
    public HealthKnowledgeListBean getItem(int position) {
        return mItems.get(position);
    }

}
