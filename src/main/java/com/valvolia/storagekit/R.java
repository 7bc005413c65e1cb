package com.valvolia.storagekit;

public final class R {
    private R(){

    }
}
