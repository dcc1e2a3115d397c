package com.belvirio.gkwx.v0904

import com.drake.brv.BindingAdapter

/** Binds one row of a BindingAdapter list. */
interface OnBind : (BindingAdapter.BindingViewHolder) -> Unit
