/*
 * Keeps the study records shown in the list and binds each record's title and formatted study time
 * to a row inflated from item_learningrecord. onRefresh replaces the whole list and addList
 * appends a page; both redraw all rows. A tap on a row's rl_centent passes the view id, the
 * position and the record's content to the listener the activity sets.
 */
package com.dorvizo.patient.ui.learningrecordActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.StudyRecordBean;
import com.meyki.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

public class LearningRecordListAdapter
        extends RecyclerViewClick<LearningRecordListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<StudyRecordBean>, StudyRecordBean> {

    private Context mContext;
    private List<StudyRecordBean> mOrderGoodListItems;
    /**
     * Only stored and returned; nothing in this adapter reads it.
     */
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }


    public LearningRecordListAdapter(Context context) {
        mContext = context;
        this.mOrderGoodListItems = new ArrayList<>();
    }

    /**
     * It may be null, and then row taps are ignored.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener listener) {
        this.mOnItemViewDoClickListener = listener;
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int position, String content);
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_learningrecord, parent, false));
    }

    /**
     * The click listener captures the record bound here, so a tap reports that record's content
     * together with the position it was bound at.
     */
    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {
        final StudyRecordBean record = mOrderGoodListItems.get(position);
        holder.tv_docname.setText(record.getTitle());
        holder.tv_detail.setText(TimeUtil.getdate(record.getStudy_time()));
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, record.getContent());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }


    /**
     * ButterKnife.bind fills these fields through
     * LearningRecordListAdapter$OrderListViewHolder_ViewBinding.
     */
    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        TextView tv_docname;
        TextView tv_detail;

        RelativeLayout rl_centent;


        public OrderListViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * don't show. A null list makes addAll throw after the old rows have already been cleared.
     */
    @Override
    public void onRefresh(List<StudyRecordBean> data) {
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows and redraws all rows, not only the new range.
     */
    public void addList(List<StudyRecordBean> mData) {
        mOrderGoodListItems.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * An index outside 0 to getItemCount minus 1 throws IndexOutOfBoundsException.
     */
    @Override
    public StudyRecordBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }
}
