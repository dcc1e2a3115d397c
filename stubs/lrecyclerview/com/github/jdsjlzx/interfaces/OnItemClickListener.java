// Stand-in for LRecyclerView (com.github.jdsjlzx): item clicks, with the position in the wrapped adapter.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
