package com.google.android.gms.dtdi.analytics;

import android.os.SystemClock;

import com.google.android.gms.dtdi.core.AnalyticsInfo;
import com.google.android.gms.internal.dtdi.Clock;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the identifiers and their genesis time on the SystemClock.elapsedRealtime timeline. Every
 * read goes through lock and replaces the identifiers once they are 24 hours old, so callers get
 * ids younger than that.
 */
public final class CorrelationData {
  private static final Clock defaultClock = new Clock();
  /**
   * 24 hours is 86,400,000 ms.
   */
  private static final long maxAgeMillis = TimeUnit.HOURS.toMillis(24L);
  private final Clock clock;
  private long genesisMillis;
  private Identifiers identifiers;
  private final Object lock;
  public static final Companion Companion = new Companion(null);

  // Ignores the given time and starts the genesis time now.
  public CorrelationData(Identifiers identifiers, Clock clock, long genesisMillis, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker, byte[] bs) {
    this(identifiers, clock, SystemClock.elapsedRealtime(), null);
  }

  public CorrelationData(Identifiers identifiers, Clock clock, long genesisMillis, DefaultConstructorMarker defaultConstructorMarker, byte[] bs) {
    this(identifiers, clock, genesisMillis, null);
  }

  private CorrelationData(Identifiers identifiers, Clock clock, long genesisMillis, byte[] bs) {
    this.identifiers = identifiers;
    this.clock = clock;
    this.genesisMillis = genesisMillis;
    this.lock = new Object();
  }

  public static final Clock access$getDefaultClock$cp() {
    return defaultClock;
  }

  public final Clock getClock() {
    return this.clock;
  }

  /**
   * The snapshot is taken under the same lock that getIdentifiers uses. Java monitors are
   * reentrant, so the nested acquire does not block. Ids are copied, so the result shares no
   * arrays with this object.
   */
  public final AnalyticsInfo getAnalyticsInfo() {
    AnalyticsInfo analyticsInfo;
    synchronized (this.lock) {
      Identifiers identifiers = getIdentifiers();
      AnalyticsInfo.Builder builder = new AnalyticsInfo.Builder();
      builder.setCorrelationId(identifiers.getCorrelationId().toByteArray());
      builder.setLocalEphemeralDeviceId(identifiers.getEphemeralDeviceId().toByteArray());
      builder.setRegenerated(identifiers.getRegenerated());
      builder.setGenesisMillis(this.genesisMillis);
      Identifiers.OpaqueId parentCorrelationId = identifiers.getParentCorrelationId();
      if (parentCorrelationId != null) {
        byte[] parentBytes = parentCorrelationId.toByteArray();
        if (parentBytes != null) {
          builder.setParentCorrelationId(parentBytes);
        }
      }
      analyticsInfo = builder.build();
    }
    return analyticsInfo;
  }

  public final Identifiers getIdentifiers() {
    return getIdentifiersWithAge().getFirst();
  }

  /**
   * Returns the identifiers and their age in ms. Example: genesis 1,000 and now 86,401,000 means
   * 1,000 <= 1,000, so the ids are regenerated and genesis moves to now.
   */
  public final Pair<Identifiers, Long> getIdentifiersWithAge() {
    Pair<Identifiers, Long> pair;
    synchronized (this.lock) {
      long elapsedRealtime = SystemClock.elapsedRealtime();
      if (this.genesisMillis <= elapsedRealtime - maxAgeMillis) {
        this.genesisMillis = SystemClock.elapsedRealtime();
        this.identifiers = this.identifiers.regenerate();
      }
      pair = new Pair<>(this.identifiers, Long.valueOf(elapsedRealtime - this.genesisMillis));
    }
    return pair;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final CorrelationData createFromAnalyticsInfo(AnalyticsInfo analyticsInfo) {
      Intrinsics.checkNotNullParameter(analyticsInfo, "analyticsInfo");
      return restoreFromAnalyticsInfo(analyticsInfo, CorrelationData.access$getDefaultClock$cp());
    }

    public final CorrelationData createNew() {
      return createNewWithClock(CorrelationData.access$getDefaultClock$cp());
    }

    /**
     * Without a parent id the child gets a fresh, unrelated instance. Otherwise the child's parent
     * id becomes the correlation id, the regenerated flag is kept, a new ephemeral device id is
     * made and the result has no parent. Genesis is back-dated by the child's age: age 5,000 at
     * now 100,000 gives 95,000.
     */
    public final CorrelationData createParentFromChild(CorrelationData childCorrelationData) {
      Intrinsics.checkNotNullParameter(childCorrelationData, "childCorrelationData");
      Pair<Identifiers, Long> identifiersWithAge = childCorrelationData.getIdentifiersWithAge();
      Identifiers childIdentifiers = identifiersWithAge.component1();
      long ageMillis = identifiersWithAge.component2().longValue();
      if (childIdentifiers.getParentCorrelationId() == null) {
        return createNewWithClock(childCorrelationData.getClock());
      }
      Identifiers.OpaqueId parentCorrelationId = childIdentifiers.getParentCorrelationId();
      boolean regenerated = childIdentifiers.getRegenerated();
      Clock clock = childCorrelationData.getClock();
      Intrinsics.checkNotNullParameter(parentCorrelationId, "correlationId");
      Intrinsics.checkNotNullParameter(clock, "clock");
      AnalyticsInfo.Builder builder = new AnalyticsInfo.Builder();
      builder.setGenesisMillis(SystemClock.elapsedRealtime() - ageMillis);
      builder.setRegenerated(regenerated);
      builder.setCorrelationId(parentCorrelationId.toByteArray());
      builder.setLocalEphemeralDeviceId(Identifiers.Companion.generateOpaqueId(null).toByteArray());
      return restoreFromAnalyticsInfo(builder.build(), clock);
    }

    /**
     * Fresh random correlation and ephemeral ids, no parent, not regenerated. The 0 and the mask are
     * ignored: that constructor always starts genesis now.
     */
    public static final CorrelationData createNewWithClock(Clock clock) {
      Intrinsics.checkNotNullParameter(clock, "clock");
      Identifiers.OpaqueId correlationId = Identifiers.Companion.generateOpaqueId(null);
      Identifiers identifiers = new Identifiers(null, correlationId, Identifiers.Companion.generateOpaqueId(null), false, null);
      return new CorrelationData(identifiers, clock, 0L, 4, null, null);
    }

    /**
     * Genesis is used as stored, so it must come from elapsedRealtime on the same boot for the
     * 24-hour check to hold.
     */
    public static final CorrelationData restoreFromAnalyticsInfo(AnalyticsInfo analyticsInfo, Clock clock) {
      Intrinsics.checkNotNullParameter(analyticsInfo, "analyticsInfo");
      Intrinsics.checkNotNullParameter(clock, "clock");
      Intrinsics.checkNotNullParameter(analyticsInfo, "analyticsInfo");
      byte[] parentCorrelationId = analyticsInfo.getParentCorrelationId();
      // OpaqueId keeps the arrays it is given rather than copying them.
      return new CorrelationData(new Identifiers(parentCorrelationId != null ? new Identifiers.OpaqueId(parentCorrelationId) : null, new Identifiers.OpaqueId(analyticsInfo.getCorrelationId()), new Identifiers.OpaqueId(analyticsInfo.getLocalEphemeralDeviceId()), analyticsInfo.getRegenerated(), null), clock, analyticsInfo.getGenesisMillis(), null, null);
    }
  }
}
