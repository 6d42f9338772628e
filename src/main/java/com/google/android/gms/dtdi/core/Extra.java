/*
 * Carries one named extra value: a key, a type code from ExtraType, and four nullable slots for
 * string, boolean, int and byte-array values, sent over Parcel under ids 1 to 6. The type field
 * tells the reader which slot to look at. The constructor does not check that type matches the
 * slots or that only one slot is filled. The second constructor serves Kotlin default arguments by
 * nulling slots through a mask.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SafeParcelable.Class(creator="ExtraCreator")
public final class Extra
  extends AbstractSafeParcelable
{
  public static final Companion Companion = new Companion(null);
  public static final Parcelable.Creator<Extra> CREATOR = new ExtraCreator();
  /**
   * Boxed types let a missing value be null rather than false or 0.
   */
  @SafeParcelable.Field(getter="getBooleanExtra", id=4)
  private final Boolean booleanExtra;
  @SafeParcelable.Field(getter="getByteArrayExtra", id=6)
  private final byte[] byteArrayExtra;
  @SafeParcelable.Field(getter="getIntExtra", id=5)
  private final Integer intExtra;
  @SafeParcelable.Field(getter="getKey", id=1)
  private final String key;
  @SafeParcelable.Field(getter="getStringExtra", id=3)
  private final String stringExtra;
  @SafeParcelable.Field(getter="getType", id=2)
  private final int type;
  
  @SafeParcelable.Constructor
  public Extra(@SafeParcelable.Param(id=1) String key, @SafeParcelable.Param(id=2) int type, @SafeParcelable.Param(id=3) String stringExtra, @SafeParcelable.Param(id=4) Boolean booleanExtra, @SafeParcelable.Param(id=5) Integer intExtra, @SafeParcelable.Param(id=6) byte[] byteArrayExtra)
  {
    Intrinsics.checkNotNullParameter(key, "key");
    this.key = key;
    this.type = type;
    this.stringExtra = stringExtra;
    this.booleanExtra = booleanExtra;
    this.intExtra = intExtra;
    this.byteArrayExtra = byteArrayExtra;
  }
  
  // Bits set in defaultMask replace the matching optional value with null
  public Extra(String key, int type, String stringExtra, Boolean booleanExtra, Integer intExtra, byte[] byteArrayExtra, int defaultMask, DefaultConstructorMarker marker)
  {
    this(key, type, (defaultMask & 4) != 0 ? null : stringExtra, (defaultMask & 8) != 0 ? null : booleanExtra, (defaultMask & 0x10) != 0 ? null : intExtra, (defaultMask & 0x20) != 0 ? null : byteArrayExtra);
  }
  
  public final Boolean getBooleanExtra()
  {
    return this.booleanExtra;
  }
  
  public final byte[] getByteArrayExtra()
  {
    return this.byteArrayExtra;
  }
  
  public final Integer getIntExtra()
  {
    return this.intExtra;
  }
  
  public final String getKey()
  {
    return this.key;
  }
  
  public final String getStringExtra()
  {
    return this.stringExtra;
  }
  
  public final int getType()
  {
    return this.type;
  }
  
  /**
   * The writers with false omit null slots, so only the filled slots reach the parcel and the
   * others read back as null.
   */
  public void writeToParcel(Parcel dest, int flags)
  {
    Intrinsics.checkNotNullParameter(dest, "dest");
    int header = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, getKey(), false);
    SafeParcelWriter.writeInt(dest, 2, getType());
    SafeParcelWriter.writeString(dest, 3, getStringExtra(), false);
    SafeParcelWriter.writeBooleanObject(dest, 4, getBooleanExtra(), false);
    SafeParcelWriter.writeIntegerObject(dest, 5, getIntExtra(), false);
    SafeParcelWriter.writeByteArray(dest, 6, getByteArrayExtra(), false);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {}
  }
}
