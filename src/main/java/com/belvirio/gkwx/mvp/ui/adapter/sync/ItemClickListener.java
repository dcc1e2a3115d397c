/*
 * Callback given the clicked view and its position in the list.
 */
package com.belvirio.gkwx.mvp.ui.adapter.sync;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
