/*
 * Base for the picker's activities, reading the shared SelectionSpec that SelectionCreator last
 * filled.
 */
package com.project.matisse.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.project.matisse.entity.SelectionSpec;

/**
 * Base of the picker's screens: applies the theme and the orientation the caller chose.
 */
public class BaseActivity extends AppCompatActivity {

    protected SelectionSpec spec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        // The theme is set before super.onCreate so the window is built with it; 0 keeps the
        // manifest theme.
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        if (spec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(spec.orientation);
        }
    }
}
