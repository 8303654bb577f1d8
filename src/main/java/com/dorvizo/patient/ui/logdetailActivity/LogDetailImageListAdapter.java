/*
 * RecyclerView adapter that shows a list of image URL strings, one ImageView row inflated from
 * item_returnvisitimage per entry. onRefresh replaces the whole backing list and redraws all rows.
 * getItemCount and getItem read that same list. onBindViewHolder loads the string at the row's
 * position through ImageLoadUtil with load type 1 and no cross-fade.
 */
package com.dorvizo.patient.ui.logdetailActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.meyki.utillib.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

public class LogDetailImageListAdapter extends RecyclerViewClick<LogDetailImageListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<String>,String> {
    /**
     * onRefresh copies the caller's elements into this list, so later changes to the caller's list
     * show only after the next refresh.
     */
    private List<String> mOrderGoodListItems;
    private Context mContext;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;


    public LogDetailImageListAdapter(Context context) {
        this.mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    //自定义点击事件监听接口
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int position, int goodId, int goodType);
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_returnvisitimage, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        ImageLoadUtil.ImageLoadConfig config = ImageLoadUtil.getDefaultConfig();
        config.setLoadType(1);
        config.setCrossFadeTime(0);
        ImageLoadUtil.loadImage(config, holder.iv_image, mOrderGoodListItems.get(position));

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<String> list) {
        // Clear comes before addAll, so a null argument throws from addAll after the old rows are
        // already gone.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public String getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends ClickViewHolder {

        @BindView(R.id.iv_image)
        ImageView iv_image;


        public OrderListViewHolder(View view) {
            super(view);
            // Fills iv_image through the matching _ViewBinding class before any bind call uses it.
            ButterKnife.bind(this, view);
        }
    }

}
