package com.selteren.ffcmd;

public final class R {
    private R() {
    }
}
