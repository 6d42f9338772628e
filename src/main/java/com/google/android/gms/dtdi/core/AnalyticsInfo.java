/*
 * Holds analytics metadata as a SafeParcelable: a millisecond value, a correlation id, a local
 * ephemeral device id, a regenerated flag and an optional parent correlation id. The constructor
 * and writeToParcel share field ids 1 to 5, which the generated AnalyticsInfoCreator uses to read
 * the fields back. Builder collects the values one at a time and checks at build time that the
 * four required ones are set. Equality and hashing compare array contents, not array identity.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SafeParcelable.Class(creator = "AnalyticsInfoCreator")
public final class AnalyticsInfo extends AbstractSafeParcelable
  implements ReflectedParcelable
{
  public static final Companion Companion = new Companion(null);
  public static final Parcelable.Creator<AnalyticsInfo> CREATOR = new AnalyticsInfoCreator();
  @SafeParcelable.Field(getter="getCorrelationId", id=2)
  private final byte[] correlationId;
  @SafeParcelable.Field(getter="getGenesisMillis", id=1)
  private final long genesisMillis;
  @SafeParcelable.Field(getter="getLocalEphemeralDeviceId", id=3)
  private final byte[] localEphemeralDeviceId;
  @SafeParcelable.Field(getter="getParentCorrelationId", id=5)
  private final byte[] parentCorrelationId;
  @SafeParcelable.Field(getter="getRegenerated", id=4)
  private final boolean regenerated;
  
  @SafeParcelable.Constructor
  public AnalyticsInfo(@SafeParcelable.Param(id=1) long genesisMillis, @SafeParcelable.Param(id=2) byte[] correlationId, @SafeParcelable.Param(id=3) byte[] localEphemeralDeviceId, @SafeParcelable.Param(id=4) boolean regenerated, @SafeParcelable.Param(id=5) byte[] parentCorrelationId)
  {
    // Only these two arrays are checked, so parentCorrelationId may be null. The arrays are stored
    // as given, so later changes made by the caller show through the getters.
    Intrinsics.checkNotNullParameter(correlationId, "correlationId");
    Intrinsics.checkNotNullParameter(localEphemeralDeviceId, "localEphemeralDeviceId");
    this.genesisMillis = genesisMillis;
    this.correlationId = correlationId;
    this.localEphemeralDeviceId = localEphemeralDeviceId;
    this.regenerated = regenerated;
    this.parentCorrelationId = parentCorrelationId;
  }
  
  /**
   * Arrays.equals makes two instances built from different arrays with the same bytes equal. The
   * parent id matches only when both are null or both hold the same bytes.
   */
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AnalyticsInfo)) {
      return false;
    }
    AnalyticsInfo info = (AnalyticsInfo)other;
    if (this.genesisMillis != info.genesisMillis) {
      return false;
    }
    if (!Arrays.equals(this.correlationId, info.correlationId)) {
      return false;
    }
    if (!Arrays.equals(this.localEphemeralDeviceId, info.localEphemeralDeviceId)) {
      return false;
    }
    if (this.regenerated != info.regenerated) {
      return false;
    }
    if (this.parentCorrelationId != null)
    {
      if (info.parentCorrelationId == null) {
        return false;
      }
      if (!Arrays.equals(this.parentCorrelationId, info.parentCorrelationId)) {
        return false;
      }
    }
    else if (info.parentCorrelationId != null) {
      return false;
    }
    return true;
  }
  
  public final byte[] getCorrelationId()
  {
    return this.correlationId;
  }
  
  public final long getGenesisMillis()
  {
    return this.genesisMillis;
  }
  
  public final byte[] getLocalEphemeralDeviceId()
  {
    return this.localEphemeralDeviceId;
  }
  
  public final byte[] getParentCorrelationId()
  {
    return this.parentCorrelationId;
  }
  
  public final boolean getRegenerated()
  {
    return this.regenerated;
  }
  
  /**
   * Uses content hashes of the arrays so that it agrees with equals.
   */
  public int hashCode()
  {
    long millis = this.genesisMillis;
    int correlationHash = Arrays.hashCode(this.correlationId);
    int localHash = Arrays.hashCode(this.localEphemeralDeviceId);
    int regeneratedHash = this.regenerated ? 1231 : 1237;
    int parentHash = this.parentCorrelationId != null ? Arrays.hashCode(this.parentCorrelationId) : 0;
    // Expanded, this is (((h(millis) * 31 + correlationHash) * 31 + localHash) * 31 +
    // regeneratedHash) * 31 + parentHash. Here h folds the high 32 bits into the low 32 as
    // Long.hashCode does, 1231 and 1237 are the Boolean.hashCode values, and int overflow simply
    // wraps.
    return ((localHash + (correlationHash + (int)(millis ^ millis >>> 32) * 31) * 31) * 31 + regeneratedHash) * 31 + parentHash;
  }
  
  /**
   * Writes each field under the same id its constructor Param carries. The creator matches fields
   * by id, so changing an id here without changing the annotation breaks reading.
   */
  public void writeToParcel(Parcel dest, int flags)
  {
    Intrinsics.checkNotNullParameter(dest, "dest");
    int header = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeLong(dest, 1, getGenesisMillis());
    SafeParcelWriter.writeByteArray(dest, 2, getCorrelationId(), false);
    SafeParcelWriter.writeByteArray(dest, 3, getLocalEphemeralDeviceId(), false);
    SafeParcelWriter.writeBoolean(dest, 4, getRegenerated());
    // With false, a null parent id is left out of the parcel, and field 5 reads back as null.
    SafeParcelWriter.writeByteArray(dest, 5, getParentCorrelationId(), false);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
  
  /**
   * These fields are boxed or nullable so that build can tell an unset value from a real false or
   * 0.
   */
  public static final class Builder
  {
    private byte[] correlationId;
    private Long genesisMillis;
    private byte[] localEphemeralDeviceId;
    private byte[] parentCorrelationId;
    private Boolean regenerated;
    
    /**
     * Throws IllegalStateException for the first unset required value, checked in the order
     * genesisMillis, correlationId, localEphemeralDeviceId, regenerated. The parent id may stay
     * unset and is then passed on as null.
     */
    public final AnalyticsInfo build()
    {
      Long genesisMillis = this.genesisMillis;
      if (genesisMillis == null) {
        throw new IllegalStateException("Required value was null.");
      }
      long millis = genesisMillis.longValue();
      byte[] correlationId = this.correlationId;
      if (correlationId == null) {
        throw new IllegalStateException("Required value was null.");
      }
      byte[] localEphemeralDeviceId = this.localEphemeralDeviceId;
      if (localEphemeralDeviceId == null) {
        throw new IllegalStateException("Required value was null.");
      }
      Boolean regenerated = this.regenerated;
      if (regenerated == null) {
        throw new IllegalStateException("Required value was null.");
      }
      return new AnalyticsInfo(millis, correlationId, localEphemeralDeviceId, regenerated.booleanValue(), this.parentCorrelationId);
    }
    
    public final Builder setCorrelationId(byte[] correlationId)
    {
      Intrinsics.checkNotNullParameter(correlationId, "correlationId");
      this.correlationId = correlationId;
      return this;
    }
    
    public final Builder setGenesisMillis(long genesisMillis)
    {
      this.genesisMillis = Long.valueOf(genesisMillis);
      return this;
    }
    
    public final Builder setLocalEphemeralDeviceId(byte[] localEphemeralDeviceId)
    {
      Intrinsics.checkNotNullParameter(localEphemeralDeviceId, "localEphemeralDeviceId");
      this.localEphemeralDeviceId = localEphemeralDeviceId;
      return this;
    }
    
    /**
     * Rejects null even though build accepts a missing parent id; to leave the parent id out, do
     * not call this setter.
     */
    public final Builder setParentCorrelationId(byte[] parentCorrelationId)
    {
      Intrinsics.checkNotNullParameter(parentCorrelationId, "parentCorrelationId");
      this.parentCorrelationId = parentCorrelationId;
      return this;
    }
    
    public final Builder setRegenerated(boolean regenerated)
    {
      this.regenerated = Boolean.valueOf(regenerated);
      return this;
    }
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {}
  }
}
