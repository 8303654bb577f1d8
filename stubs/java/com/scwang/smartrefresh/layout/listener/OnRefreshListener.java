// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called on a pull down. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
