package com.valvolia.utilskit;

import android.content.Context;

/**
 * Base Application of every module: keeps the application context for code that has none at hand.
 */
public class Application extends android.app.Application {
    /**
     * Null until onCreate runs; ToastUtil and Utils read it instead of taking a context.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
