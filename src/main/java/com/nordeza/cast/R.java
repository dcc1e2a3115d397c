package com.nordeza.cast;

public final class R {
    private R() {}
}
