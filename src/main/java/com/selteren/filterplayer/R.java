package com.selteren.filterplayer;

public final class R {
    private R() {
    }
}
