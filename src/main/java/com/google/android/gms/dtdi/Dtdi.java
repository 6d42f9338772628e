package com.google.android.gms.dtdi;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.dtdi.core.DtdiClient;
import com.google.android.gms.internal.dtdi.DtdiClientImpl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry point for getting a DtdiClient. Both overloads delegate to Companion and build a new
 * DtdiClientImpl on every call, so callers never share an instance.
 */
public final class Dtdi {
  public static final Companion Companion = new Companion(null);

  private Dtdi() {
  }

  public static final DtdiClient getClient(Activity activity) {
    return Companion.getClient(activity);
  }

  public static final DtdiClient getClient(Context context) {
    return Companion.getClient(context);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * A null activity or context fails with a NullPointerException before any client is built.
     */
    public final DtdiClient getClient(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      return new DtdiClientImpl(activity);
    }

    public final DtdiClient getClient(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new DtdiClientImpl(context);
    }
  }
}
