package com.solnonex.xts;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solnonex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "partner";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1.20.0";
  public static final String BASE_URL = "https://trading.example";
  public static final boolean IS_EMULATOR_CHECK = true;
  public static final boolean IS_HOST_LOOKUP = false;
  public static final boolean IS_ROOT_DEVICE_CHECK = true;
  public static final boolean IS_SHORTCUT_AVAILABLE = false;
  public static final boolean IS_SHOW_ALL_TYPE_AUTH = true;
  public static final boolean IS_SWITCH_USER_REQUIRED = false;
  public static final boolean IS_VERTICAL_CHART = false;
  public static final boolean IS_OPEN_AN_ACCOUNT = false;
  public static final boolean is_CTU_REQUIRED = true;
  public static final boolean is_GUEST_REQUIRED = true;
  public static final boolean is_DEV_MODE_REQUIRED = true;
  public static final boolean is_WTU_REQUIRED = true;
  public static final boolean is_WA_FB_REQUIRED = true;
  public static final boolean isMultipleServerURL = false;
}
