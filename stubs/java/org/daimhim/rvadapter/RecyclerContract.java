// Stand-in for the rvadapter library (org.daimhim.rvadapter), which no registry serves.
package org.daimhim.rvadapter;

/** Contracts the list adapters implement. */
public interface RecyclerContract {
    /**
     * An adapter over a data set T of items D: onRefresh replaces the data, getItem reads one item.
     */
    interface ShortSpecificationContract<T, D> {
        void onRefresh(T data);

        D getItem(int position);
    }
}
