package com.google.android.gms.dtdi.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With source retention the annotation only marks int values at compile time.
 * ClientInfo.fromPackageName writes 1 for a debuggable package and 2 otherwise, and never writes
 * 0.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BuildTypes {
  public static final int BUILD_TYPE_DEBUG = 1;
  public static final int BUILD_TYPE_PROD = 2;
  public static final int BUILD_TYPE_UNKNOWN = 0;
  public static final BuildTypes.Companion Companion = BuildTypes.Companion.$$INSTANCE;

  public static final class Companion {
    public static final Companion $$INSTANCE = new Companion();
    public static final int BUILD_TYPE_DEBUG = 1;
    public static final int BUILD_TYPE_PROD = 2;
    public static final int BUILD_TYPE_UNKNOWN = 0;

    private Companion() {
    }
  }
}
