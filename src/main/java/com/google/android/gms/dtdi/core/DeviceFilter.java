/*
 * Carries a feature filter string and a trust relationship code from TrustRelationshipType, and is
 * passed in a list to createDevicePickerIntent. Unlike the other parcelables here, its fields are
 * mutable. The static accessors let Builder read and write them, and Builder fills a single
 * instance that build hands out. It is written to a Parcel under ids 1 and 2, with id 1000
 * reserved.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SafeParcelable.Class(creator="DeviceFilterCreator")
@SafeParcelable.Reserved({1000})
public final class DeviceFilter
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<DeviceFilter> CREATOR = new DeviceFilterCreator();
  // Stays null when a builder never sets it, and writeToParcel then leaves id 1 out.
  @SafeParcelable.Field(getter="getFeatureFilter", id=1)
  private String featureFilter;
  @SafeParcelable.Field(getter="getTrustRelationshipFilter", id=2)
  private int trustRelationshipFilter;
  
  private DeviceFilter() {}
  
  // Creates an empty filter for the builder to fill in
  public DeviceFilter(DeviceFilterConstructorTag tag) {}
  
  @SafeParcelable.Constructor
  public DeviceFilter(@SafeParcelable.Param(id=1) String featureFilter, @SafeParcelable.Param(id=2) int trustRelationshipFilter)
  {
    this.featureFilter = featureFilter;
    this.trustRelationshipFilter = trustRelationshipFilter;
  }
  
  // These static helpers dereference filter directly, so a null filter throws
  // NullPointerException.
  public static int trustRelationshipFilterOf(DeviceFilter filter)
  {
    return filter.trustRelationshipFilter;
  }
  
  public static String featureFilterOf(DeviceFilter filter)
  {
    return filter.featureFilter;
  }
  
  public static void assignFeatureFilter(DeviceFilter filter, String featureFilter)
  {
    filter.featureFilter = featureFilter;
  }
  
  public static void assignTrustRelationshipFilter(DeviceFilter filter, int trustRelationshipFilter)
  {
    filter.trustRelationshipFilter = trustRelationshipFilter;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other instanceof DeviceFilter)
    {
      DeviceFilter filter = (DeviceFilter)other;
      // Objects.equal compares the boxed int by value, so 1 equals 1. A null featureFilter matches
      // only null.
      if ((Objects.equal(this.featureFilter, filter.featureFilter)) && (Objects.equal(this.trustRelationshipFilter, filter.trustRelationshipFilter))) {
        return true;
      }
    }
    return false;
  }
  
  public String getFeatureFilter()
  {
    return this.featureFilter;
  }
  
  public int getTrustRelationshipFilter()
  {
    return this.trustRelationshipFilter;
  }
  
  public int hashCode()
  {
    return Objects.hashCode(this.featureFilter, Integer.valueOf(this.trustRelationshipFilter));
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, getFeatureFilter(), false);
    SafeParcelWriter.writeInt(parcel, 2, getTrustRelationshipFilter());
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
  
  // build returns the builder's own filter, not a copy. Setters called after build change the
  // filter already returned, and repeated build calls return the same object.
  @SafeParcelable.Reserved({1000})
  public static final class Builder
  {
    private final DeviceFilter filter = new DeviceFilter(null);
    
    public Builder() {}
    
    // Copies both fields from source into a fresh filter, so later setters leave source alone. A
    // null source throws in featureFilterOf.
    public Builder(DeviceFilter source)
    {
      DeviceFilter.assignFeatureFilter(this.filter, DeviceFilter.featureFilterOf(source));
      DeviceFilter.assignTrustRelationshipFilter(this.filter, DeviceFilter.trustRelationshipFilterOf(source));
    }
    
    public Builder setFeatureFilter(String featureFilter)
    {
      DeviceFilter.assignFeatureFilter(this.filter, featureFilter);
      return this;
    }
    
    public Builder setTrustRelationshipFilter(int trustRelationshipFilter)
    {
      DeviceFilter.assignTrustRelationshipFilter(this.filter, trustRelationshipFilter);
      return this;
    }
    
    public DeviceFilter build()
    {
      return this.filter;
    }
  }
  
  // Values for trustRelationshipFilter. UNSPECIFIED (0) is also what an unset field holds, and the
  // setter does not check the range.
  @Retention(RetentionPolicy.SOURCE)
  public static abstract @interface TrustRelationshipType
  {
    public static final int MY_DEVICES_ONLY = 1;
    public static final int UNSPECIFIED = 0;
  }
}
