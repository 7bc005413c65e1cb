package com.project.matisse.utils;

import android.content.Context;

public class Platform {

    /**
     * The application id, which prefixes the FileProvider authority.
     */
    public static String getPackageName(Context context) {
        // Read from the application context so any context gives the same id.
        return context.getApplicationContext().getPackageName();
    }
}
