package com.belvirio.gkwx.v0904

import com.drake.brv.BindingAdapter

/** Handles a click on a row of a BindingAdapter list. */
interface OnClick : (BindingAdapter.BindingViewHolder, Int) -> Unit
