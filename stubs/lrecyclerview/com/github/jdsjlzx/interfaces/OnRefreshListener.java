// Stand-in for LRecyclerView (com.github.jdsjlzx): called when the list is pulled down to refresh.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
