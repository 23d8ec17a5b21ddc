package org.valnoria.justserve;

import org.valnoria.justserve.model.config.NetworkLane;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "org.valnoria.justserve";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 20819;

  public static final String VERSION_NAME = "2.5.1-(20819.7)";

  public static final long BUILD_TIME = 1623883515174L;

  public static final String GIT_SHA = "685eaed8";

  public static final String USER_AGENT_APP_NAME = "JustServe";

  public static final String SCHEMA_PATH = "schemas";

  public static final NetworkLane DEFAULT_NETWORK_LANE = NetworkLane.PROD;
}
