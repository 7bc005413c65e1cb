/*
 * Maps scene-mode numbers to names by array position, so each name must sit at the index equal to
 * its Camera2 constant. Any number or name outside the table becomes the disabled mode.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.hardware.camera2.CameraMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between Camera2 scene-mode constants and the names the screens use.
 */
final class SceneTransfer {
    private static final String[] NAMES = {"disabled", "face-priority", "action", "portrait", "landscape", "night",
            "night-portrait", "theatre", "beach", "snow", "sunset", "steadyphoto", "fireworks", "sports", "party",
            "candlelight", "barcode"};

    private SceneTransfer() {
    }

    /**
     * Example: 5 gives "night", while 18 or -1 falls outside the table and gives "disabled".
     */
    static String transferScene2String(int scene) {
        return scene >= 0 && scene < NAMES.length ? NAMES[scene] : NAMES[CameraMetadata.CONTROL_SCENE_MODE_DISABLED];
    }

    static int switchScene2Int(String mode) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(mode)) return i;
        }
        // A null, unknown or differently cased name ends here, because equals is exact.
        return CameraMetadata.CONTROL_SCENE_MODE_DISABLED;
    }

    static List<String> transferScene2List(int[] scenes) {
        List<String> list = new ArrayList<>();
        if (scenes != null) {
            for (int scene : scenes) list.add(transferScene2String(scene));
        }
        return list;
    }
}
