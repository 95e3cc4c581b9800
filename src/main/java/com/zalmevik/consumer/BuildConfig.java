package com.zalmevik.consumer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalmevik.consumer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zalmevik_consumer";
  public static final int VERSION_CODE = 95;
  public static final String VERSION_NAME = "5.29.0";
  public static final String SERVER_URL = "http://api.example/";
}
