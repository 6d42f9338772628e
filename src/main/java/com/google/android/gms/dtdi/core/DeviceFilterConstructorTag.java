package com.google.android.gms.dtdi.core;

/**
 * Marker parameter of DeviceFilter's empty constructor; always passed as null.
 */
public final class DeviceFilterConstructorTag {
  private DeviceFilterConstructorTag() {}
}
