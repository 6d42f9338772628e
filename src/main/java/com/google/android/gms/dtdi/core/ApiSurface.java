/*
 * Lists the int codes for the API areas (unknown, discovery, connections, sessions, wake-up) in a
 * source-retained type-use annotation. The marker exists only at compile time, while the constants
 * stay usable at run time.
 */
package com.google.android.gms.dtdi.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE})
public @interface ApiSurface
{
  public static final int CONNECTIONS = 2;
  public static final int DISCOVERY = 1;
  
  public static final Companion companion = Companion.INSTANCE;
  public static final int SESSIONS = 3;
  public static final int UNKNOWN = 0;
  public static final int WAKE_UP = 4;
  
  // Repeats the same five values; keep both sets in step when adding a code.
  public static final class Companion
  {
    public static final int CONNECTIONS = 2;
    public static final int DISCOVERY = 1;
    public static final Companion INSTANCE = new Companion();
    public static final int SESSIONS = 3;
    public static final int UNKNOWN = 0;
    public static final int WAKE_UP = 4;
    
    private Companion() {}
  }
}
