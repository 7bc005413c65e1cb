package com.selteren.imagequant;

public final class R {
    private R(){

    }
}
