/*
 * Drives a RecyclerView grid of chosen pictures for the log screen, with an extra add cell while
 * the count is below the limit. setImages replaces the list and refreshes the grid. getItemCount
 * and each holder's bind share the rule that the position equal to the list size is the add cell.
 * Clicks go to the single listener set through setOnItemClickListener, which gets the picture's
 * position or IMAGE_ITEM_ADD.
 */
package com.dorvizo.patient.ui.addlogActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvizo.patient.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the chosen pictures followed by an "add" cell while fewer than maxImgCount are chosen.
 * A tap on a picture reports its position, a tap on the add cell IMAGE_ITEM_ADD.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    /**
     * -1 is never a real list position, so a listener can tell the add cell apart from any
     * picture.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private final int maxImgCount;
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * mData is the list the grid shows and its positions match picture positions; only setImages
     * replaces it.
     */
    private ArrayList<ImageItem> mData;
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /** Copies the list, so later changes to the caller's list show only after another setImages. */
    public void setImages(List<ImageItem> data) {
        // A null data argument throws here, because the ArrayList copy constructor cannot take
        // null.
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /** The chosen pictures, without the add cell. */
    public List<ImageItem> getImages() {
        // This returns the adapter's own list, not a copy, so adding or removing through it
        // changes what the grid counts without any notify call.
        return mData;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The add cell is counted only below the limit: with a limit of 9 and 3 pictures the count
        // is 4 and position 3 is the add cell, while with 9 pictures the count stays 9 and there
        // is no add cell.
        return mData.size() < maxImgCount ? mData.size() + 1 : mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        /**
         * clickPosition is stored at bind time so onClick reports the position the holder was last
         * bound to, or IMAGE_ITEM_ADD.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            // The listener is set again on each bind because holders are reused for other
            // positions.
            itemView.setOnClickListener(this);
            // Position equals the list size only when getItemCount added the add cell, so this
            // branch never runs once the limit is reached.
            if (position == mData.size()) {
                // Clearing first stops a pending picture load from a reused holder, which could
                // otherwise replace the add icon when it finished.
                Glide.clear(iv_img);
                iv_img.setImageResource(R.drawable.ic_image_add);
                clickPosition = IMAGE_ITEM_ADD;
            } else {
                // The path of the picture at this position is loaded center-cropped into the cell.
                Glide.with(mContext).load(mData.get(position).path).centerCrop().into(iv_img);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a tap does nothing.
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
