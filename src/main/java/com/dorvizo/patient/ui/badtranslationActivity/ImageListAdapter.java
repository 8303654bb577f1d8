/*
 * Shows a list of image strings as a grid of thumbnails, loading each with Glide into the iv_img
 * view of a list_item_image cell. Each holder records its position when bound and passes the
 * clicked view and that position to an optional listener. The adapter keeps the list it was given
 * and does not copy it.
 */
package com.dorvizo.patient.ui.badtranslationActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvizo.patient.R;

import java.util.List;

public class ImageListAdapter  extends RecyclerView.Adapter<ImageListAdapter.SelectedPicViewHolder>{
    private ImageListAdapter.OnRecyclerViewItemClickListener listener;
    private LayoutInflater mInflater;
    private List<String> mData;
    private Context mContext;
    private boolean isAdded;

    public void setOnItemClickListener(ImageListAdapter.OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The given list is stored directly, so the caller must not pass null, because getItemCount
     * calls size() on it.
     */
    public ImageListAdapter(Context mContext, List<String> data) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mData = data;

    }

    @Override
    public ImageListAdapter.SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_item_image, parent, false);
        return new ImageListAdapter.SelectedPicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ImageListAdapter.SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        /**
         * Captured in bind; if items move without a rebind, a click reports the old position.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            // Set on each bind; the holder itself handles the click.
            itemView.setOnClickListener(this);
           String  selImage = mData.get(position);
           // Glide receives the raw string, so each entry must be something Glide can load, such
           // as a URL or file path.
           Glide.with(mContext).load(selImage).into(iv_img);
            clickPosition = position;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, as in the details activity, clicks do nothing.
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
