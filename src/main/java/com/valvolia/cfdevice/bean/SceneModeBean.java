/*
 * Holds a scene mode's name, image string and custom-mode flag, all set together by the
 * constructor and each changeable afterwards through its setter.
 */
package com.valvolia.cfdevice.bean;

public class SceneModeBean {
    private String sceneModeName;
    private String sceneModeIMG;
    private boolean isCustomMode;

    /**
     * There is no no-argument constructor, so each instance starts with all three values supplied
     * by the caller.
     */
    public SceneModeBean(String sceneModeName, String sceneModeIMG, boolean isCustomMode) {
        this.sceneModeName = sceneModeName;
        this.sceneModeIMG = sceneModeIMG;
        this.isCustomMode = isCustomMode;
    }

    public String getSceneModeName() {
        return sceneModeName;
    }

    public void setSceneModeName(String sceneModeName) {
        this.sceneModeName = sceneModeName;
    }

    public String getSceneModeIMG() {
        return sceneModeIMG;
    }

    public void setSceneModeIMG(String sceneModeIMG) {
        this.sceneModeIMG = sceneModeIMG;
    }

    public boolean isCustomMode() {
        return isCustomMode;
    }

    public void setCustomMode(boolean customMode) {
        isCustomMode = customMode;
    }
}
