/*
 * Holds one theme's settings: id, name and explanation, picture paths, positions, color type,
 * custom type and slide time, each exposed through a plain getter and setter. Two overloaded
 * getSystemThemeBean methods fill the system-theme fields on the current instance and return that
 * same instance, so a caller can build one in a single chained call such as new
 * BlinkMeThemeBean().getSystemThemeBean(...). Boxed fields start as null, systemThemePosition
 * starts at 0 and customThemeType starts at 1, so readers of an unfilled bean must allow for those
 * values.
 */
package com.valvolia.cfblinkme.bean;

public class BlinkMeThemeBean {

    private Integer id;
    /**
     * Boxed Boolean that stays null until a setter or getSystemThemeBean runs; only the
     * getSystemThemeBean overloads force it to true.
     */
    private Boolean isSystemTheme;
    private String themeName;
    private String themePicturePath;
    private String themePictureSJPGPath;
    private Integer themeTypePosition;
    /**
     * Primitive int, unlike the boxed position field above, so it reads 0 rather than null on a
     * bean that was never filled.
     */
    private int systemThemePosition;
    private String themeNameExplain;
    private Integer themeColorType;
    /**
     * Starts at 1 on every new bean; both getSystemThemeBean overloads overwrite it with their
     * first argument.
     */
    private Integer customThemeType = 1;
    /**
     * Holds the picture path list as one String rather than a collection.
     */
    private String themePicturePathList;
    private Integer themePicturesSlideTime;
    /**
     * 系统
     */
    public BlinkMeThemeBean getSystemThemeBean(int customThemeType, int systemThemePosition, String themeName, String themeNameExplain) {
        this.customThemeType = customThemeType;
        this.isSystemTheme = true;
        this.systemThemePosition = systemThemePosition;
        this.themeName = themeName;
        this.themeNameExplain = themeNameExplain;
        return this;
    }

    /**
     * 系统
     */
    public BlinkMeThemeBean getSystemThemeBean(int customThemeType, int themeTypePosition, int systemThemePosition, String themeName, String themeNameExplain) {
        this.customThemeType = customThemeType;
        this.themeTypePosition = themeTypePosition;
        this.isSystemTheme = true;
        this.systemThemePosition = systemThemePosition;
        this.themeName = themeName;
        this.themeNameExplain = themeNameExplain;
        return this;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the boxed flag as stored; for a bean never marked through a setter or
     * getSystemThemeBean it is null, and unboxing it into a boolean would throw a
     * NullPointerException.
     */
    public Boolean getSystemTheme() {
        return isSystemTheme;
    }

    public void setSystemTheme(Boolean systemTheme) {
        isSystemTheme = systemTheme;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemePicturePath() {
        return themePicturePath;
    }

    public void setThemePicturePath(String themePicturePath) {
        this.themePicturePath = themePicturePath;
    }

    public String getThemePictureSJPGPath() {
        return themePictureSJPGPath;
    }

    public void setThemePictureSJPGPath(String themePictureSJPGPath) {
        this.themePictureSJPGPath = themePictureSJPGPath;
    }

    public Integer getThemeTypePosition() {
        return themeTypePosition;
    }

    public void setThemeTypePosition(Integer themeTypePosition) {
        this.themeTypePosition = themeTypePosition;
    }

    public int getSystemThemePosition() {
        return systemThemePosition;
    }

    public void setSystemThemePosition(int systemThemePosition) {
        this.systemThemePosition = systemThemePosition;
    }

    public String getThemeNameExplain() {
        return themeNameExplain;
    }

    public void setThemeNameExplain(String themeNameExplain) {
        this.themeNameExplain = themeNameExplain;
    }

    public Integer getThemeColorType() {
        return themeColorType;
    }

    public void setThemeColorType(Integer themeColorType) {
        this.themeColorType = themeColorType;
    }

    public Integer getCustomThemeType() {
        return customThemeType;
    }

    public void setCustomThemeType(Integer customThemeType) {
        this.customThemeType = customThemeType;
    }

    public String getThemePicturePathList() {
        return themePicturePathList;
    }

    public void setThemePicturePathList(String themePicturePathList) {
        this.themePicturePathList = themePicturePathList;
    }

    public Integer getThemePicturesSlideTime() {
        return themePicturesSlideTime;
    }

    public void setThemePicturesSlideTime(Integer themePicturesSlideTime) {
        this.themePicturesSlideTime = themePicturesSlideTime;
    }
}
