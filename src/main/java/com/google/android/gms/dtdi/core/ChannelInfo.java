/*
 * Names a communication channel and marks it as opened or accepted, as an immutable value sent
 * over Parcel. DtdiClient methods take it to choose the channel for sending, receiving or closing.
 * Equality, hashing and toString use both fields, and copy and component1/component2 give
 * data-class style copying and destructuring.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SafeParcelable.Class(creator="ChannelInfoCreator")
public final class ChannelInfo
  extends AbstractSafeParcelable
{
  /**
   * Codes for channelType. The constructor accepts any int, so other values pass through
   * unchecked.
   */
  public static final int ACCEPTED_CHANNEL = 2;
  public static final Companion Companion = new Companion(null);
  public static final Parcelable.Creator<ChannelInfo> CREATOR = new ChannelInfoCreator();
  public static final int OPENED_CHANNEL = 1;
  @SafeParcelable.Field(getter="getChannelName", id=1)
  private final String channelName;
  @SafeParcelable.Field(getter="getChannelType", id=2)
  private final int channelType;
  
  @SafeParcelable.Constructor
  public ChannelInfo(@SafeParcelable.Param(id=1) String channelName, @SafeParcelable.Param(id=2) int channelType)
  {
    Intrinsics.checkNotNullParameter(channelName, "channelName");
    this.channelName = channelName;
    this.channelType = channelType;
  }
  
  public final String component1()
  {
    return this.channelName;
  }
  
  public final int component2()
  {
    return this.channelType;
  }
  
  /**
   * Returns a new instance with the given values and leaves this one unchanged.
   */
  public final ChannelInfo copy(@SafeParcelable.Param(id=1) String channelName, @SafeParcelable.Param(id=2) int channelType)
  {
    Intrinsics.checkNotNullParameter(channelName, "channelName");
    return new ChannelInfo(channelName, channelType);
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    // channelName is compared with String equality, so names that differ only in case are
    // distinct.
    if ((other instanceof ChannelInfo))
    {
      if (!Intrinsics.areEqual(this.channelName, ((ChannelInfo)other).channelName)) {
        return false;
      }
      if (this.channelType != ((ChannelInfo)other).channelType) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public final String getChannelName()
  {
    return this.channelName;
  }
  
  public final int getChannelType()
  {
    return this.channelType;
  }
  
  public int hashCode()
  {
    // Example: a name whose String hash is 97 with type 2 gives 97 * 31 + 2 = 3009.
    return this.channelName.hashCode() * 31 + this.channelType;
  }
  
  public String toString()
  {
    return "ChannelInfo(channelName=" + this.channelName + ", channelType=" + this.channelType + ")";
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    Intrinsics.checkNotNullParameter(dest, "dest");
    int header = SafeParcelWriter.beginObjectHeader(dest);
    // The name goes under id 1 and the type under id 2, matching the constructor Params that
    // ChannelInfoCreator reads back.
    SafeParcelWriter.writeString(dest, 1, getChannelName(), false);
    SafeParcelWriter.writeInt(dest, 2, getChannelType());
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
  
  /**
   * Source-retained marker for parameters that take OPENED_CHANNEL or ACCEPTED_CHANNEL.
   */
  @Retention(RetentionPolicy.SOURCE)
  @Target({ElementType.PARAMETER})
  public static abstract @interface ChannelType {}
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {}
  }
}
