/*
 * Declares the callback that receives the group name and the chosen option's id when a
 * wrong-question filter option is tapped.
 */
package com.belvirio.gkwx.mvp.ui.adapter.wrong;

public interface OnWrongItemListener {
    void onWrongClick(String name, String num);
}
