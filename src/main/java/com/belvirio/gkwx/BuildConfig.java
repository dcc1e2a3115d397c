package com.belvirio.gkwx;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belvirio.gkwx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nordeza";
  public static final int VERSION_CODE = 232;
  public static final String VERSION_NAME = "7.0.2";
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
}
