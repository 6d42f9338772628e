/*
 * Defines the int codes for Extra.type, one per value slot: string 1, boolean 2, int 3, byte array
 * 4. The annotation is kept only in source.
 */
package com.google.android.gms.dtdi.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ExtraType
{
  public static final Companion companion = Companion.INSTANCE;
  public static final int TYPE_BOOLEAN = 2;
  public static final int TYPE_BYTE_ARRAY = 4;
  public static final int TYPE_INT = 3;
  public static final int TYPE_STRING = 1;
  
  /**
   * Holds the same codes; change both sets together.
   */
  public static final class Companion
  {
    public static final int TYPE_BOOLEAN = 2;
    public static final int TYPE_BYTE_ARRAY = 4;
    public static final int TYPE_INT = 3;
    public static final int TYPE_STRING = 1;
    public static final Companion INSTANCE = new Companion();
    
    private Companion() {}
  }
}
