package com.belvirio.gkwx.v0904

/** Picks the layout (view type) of an item at a position. */
interface OnTypeDispatch : (Any, Int) -> Int
