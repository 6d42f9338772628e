package com.google.android.gms.dtdi.analytics;

import android.content.Context;

import com.google.android.gms.dtdi.Dtdi;
import com.google.android.gms.dtdi.core.DtdiClient;
import com.google.android.gms.dtdi.core.PackageConfigurationRequest;
import com.google.android.gms.tasks.Task;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Implementation of the {@link LoggingConfigurationStrategy} interface based on package
 * configurations.
 *
 * @property dtdiClient The DtdiClient used to get configurations from the Dtdi API.
 * @property uid The UID of the target package that this strategy is obtaining the configuration for.
 */
public final class PackageLoggingConfigurationStrategy implements LoggingConfigurationStrategy {

  public static final Companion Companion = new Companion(null);

  private final DtdiClient client;

  private final int uid;
  private final PackageConfigurationRequest request;

  public PackageLoggingConfigurationStrategy(DtdiClient dtdiClient, int uid) {
    this.client = dtdiClient;
    this.uid = uid;
    // The request is built once from the uid and reused for every lookup.
    this.request = new PackageConfigurationRequest(CollectionsKt.listOf(uid));
  }

  @Override
  public Task<LoggingConfiguration> getLoggingConfiguration() {
    // The continuation maps the response to a LoggingConfiguration; a failed lookup gives a failed
    // task, not a disallowed configuration.
    return this.client.submitRequest(this.request).continueWith(new LoggingConsentContinuation(this));
  }

  /**
   * Static accessor so LoggingConsentContinuation can read the private uid.
   */
  public static final int getUid(PackageLoggingConfigurationStrategy strategy) {
    return strategy.uid;
  }

  /**
   * Companion object for creating [PackageLoggingConfigurationStrategy] instances from a caller
   * context.
   */
  public static final class Companion {


    private Companion() {}

    /**
     * Exists only to create the static Companion field; the marker argument is ignored.
     */
    public Companion(DefaultConstructorMarker marker) {}

    /**
     * Builds a strategy using the client obtained for the given context.
     */
    public final PackageLoggingConfigurationStrategy fromContext(Context context, int uid) {
      DtdiClient client = Dtdi.Companion.getClient(context);
      return new PackageLoggingConfigurationStrategy(client, uid);
    }
  }
}
