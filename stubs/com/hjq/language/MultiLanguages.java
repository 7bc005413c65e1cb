/*
 * Stand-in for the MultiLanguages library (com.hjq.language), which no registry serves. Written from the app's calls:
 * it keeps the app's chosen language in SharedPreferences and applies it to the contexts handed to attach().
 */
package com.hjq.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {
    private static final String PREFS = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    private static Application sApplication;

    private MultiLanguages() {}

    public static void init(Application application) {
        sApplication = application;
        updateResources(application.getResources(), getAppLanguage(application));
    }

    /** Wraps a context so that its resources use the app language. */
    public static Context attach(Context context) {
        if (context == null) {
            return null;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocales(new LocaleList(getAppLanguage(context)));
        return context.createConfigurationContext(config);
    }

    public static Locale getAppLanguage() {
        return sApplication == null ? getSystemLanguage() : getAppLanguage(sApplication);
    }

    private static Locale getAppLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (language == null) {
            return getSystemLanguage();
        }
        return new Locale(language, prefs.getString(KEY_COUNTRY, ""));
    }

    public static Locale getSystemLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /** Stores the language; returns whether it differs from the one in use before. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        boolean changed = !getAppLanguage(context).equals(locale);
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        updateResources(context.getResources(), locale);
        if (context.getApplicationContext() != null && context.getApplicationContext() != context) {
            updateResources(context.getApplicationContext().getResources(), locale);
        }
        return changed;
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
