package com.lornevik.water.card;

/** Generated class from gradle to help use some useful information in your app at runtime. */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lornevik.water.card";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 10010001;

  public static final String VERSION_NAME = "1.01.001";
}
