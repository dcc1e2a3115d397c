/*
 * Groups one text view and two image views, with no behaviour.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView textView;
    ImageView animr;
    ImageView icon;
}
