/*
 * Keeps its own copy of the string list, replaced as a whole by onRefresh, and binds each string
 * to a row. Taps go through the listener field, read at tap time, with the row's current adapter
 * position.
 */
package com.dorvizo.patient.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.patient.R;

import java.util.ArrayList;
import java.util.List;

import org.daimhim.rvadapter.RecyclerContract;
import org.daimhim.rvadapter.RecyclerViewClick;

/**
 * The choices of BottomDialog, one text row each. A tap reports the row as childPosition (group 0,
 * type 0).
 */
public class LogListAdapter extends RecyclerViewClick<LogListAdapter.LogListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<String>, String> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before the first onRefresh.
     */
    private List<String> mItems = new ArrayList<>();
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public LogListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    @Override
    public LogListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_loglist, parent, false));
    }

    @Override
    public void onBindViewHolder(final LogListViewHolder holder, int position) {
        holder.tv_name.setText(mItems.get(position));
        // A new listener is set on every bind, so a recycled row reports the position it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // getAdapterPosition, not the bind-time position, keeps the index right after
                    // items move; it can be -1 (NO_POSITION) while a change is pending.
                    mOnItemViewDoClickListener.onItemViewClick(0, holder.getAdapterPosition(), 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<String> list) {
        // Clears and copies instead of keeping the caller's list, so later changes to that list do
        // not reach the adapter until the next onRefresh; a null list throws here.
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public String getItem(int position) {
        return mItems.get(position);
    }

    class LogListViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView tv_name;

        LogListViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int groupPosition, int childPosition, int type);
    }
}
