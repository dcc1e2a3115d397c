// Stand-in for Lighter (me.samlss.lighter): told when a highlight shows and when the guide closes.
package me.samlss.lighter.interfaces;

public interface OnLighterListener {
    void onShow(int index);

    void onDismiss();
}
