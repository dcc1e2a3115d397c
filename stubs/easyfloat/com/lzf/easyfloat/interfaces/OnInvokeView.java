// Stand-in for EasyFloat (com.lzf.easyfloat): called once with the float's inflated view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
