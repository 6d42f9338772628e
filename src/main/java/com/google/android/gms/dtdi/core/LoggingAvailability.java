/*
 * Gives int codes for whether logging is available: 0 unknown, 1 available, 2 unavailable. It is a
 * source-retained type-use annotation whose constants remain readable at run time.
 */
package com.google.android.gms.dtdi.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE})
public @interface LoggingAvailability
{
  public static final int AVAILABLE = 1;
  public static final Companion companion = Companion.INSTANCE;
  public static final int UNAVAILABLE = 2;
  public static final int UNKNOWN = 0;
  
  // Mirrors the three codes; keep both sets in step.
  public static final class Companion
  {
    public static final int AVAILABLE = 1;
    public static final Companion INSTANCE = new Companion();
    public static final int UNAVAILABLE = 2;
    public static final int UNKNOWN = 0;
    
    private Companion() {}
  }
}
