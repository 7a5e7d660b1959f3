package com.lorlano.thailandhalalexperience;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorlano.thailandhalalexperience";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2007;
  public static final String VERSION_NAME = "2.0.7";
  public static final String BASE_API_URL = "https://api.app.example/v1/";
  public static final String IMAGE_BASE_URL = "https://api.app.example";
}
