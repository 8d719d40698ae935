package com.lannoren.appmakerstorenative;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.apps.appSampleRecipe";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appSampleRecipe";
  public static final int VERSION_CODE = 52;
  public static final String VERSION_NAME = "1.1";
  public static final boolean SHOW_INFO_GADGET_ITEMS_COUNT = true;
  public static final String API_DOMAIN = System.getProperty("api.domain", "https://api.sample.example");
  public static final String YOUTUBE_DOMAIN = System.getProperty("youtube.domain", "https://www.googleapis.com");
}
