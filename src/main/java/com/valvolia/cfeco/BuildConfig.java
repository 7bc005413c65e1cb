package com.valvolia.cfeco;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.mitedex.eco";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 210;

  public static final String VERSION_NAME = "2.1.0";

  public static final String APP_NAME = "Mitedex";

  public static final String APP_STORE = "native";

  public static final String COMPANY = "valvolia";
}
