package com.selteren.bthread;

public final class R {
    private R() {
    }
}
