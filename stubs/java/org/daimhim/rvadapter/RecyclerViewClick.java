// Stand-in for the rvadapter library (org.daimhim.rvadapter), which no registry serves.
package org.daimhim.rvadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Base of the list adapters; their view holders extend ClickViewHolder. */
public abstract class RecyclerViewClick<VH extends RecyclerViewClick.ClickViewHolder> extends RecyclerView.Adapter<VH> {

    public static class ClickViewHolder extends RecyclerView.ViewHolder {
        public ClickViewHolder(View itemView) {
            super(itemView);
        }
    }
}
