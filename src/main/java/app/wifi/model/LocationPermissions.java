package app.wifi.model;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/** Helper class for location permission handling. */
public final class LocationPermissions {
  /**
   * Both entries must be granted for hasLocationPermissions to return true.
   */
  public static final String[] LOCATION_PERMISSIONS = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION};

  /** Removes leading and trailing double quotes, if present. */
  public static String stripQuotes(String value) {
    // Null and empty input both give an empty string, never null.
    if (TextUtils.isEmpty(value)) {
      return "";
    }
    // Only one outer pair is removed, so "\"\"x\"\"" becomes "\"x\"".
    if (value.startsWith("\"") && value.endsWith("\"")) {
      return value.substring(1, value.length() - 1);
    }
    return value;
  }

  /**
   * Utility method to determine if a permission was granted.
   *
   * @param context Required context.
   * @return true if access fine and coarse locations was granted.
   */
  public static boolean hasLocationPermissions(@NonNull Context context) {

     // Returns false at the first permission not granted.
     for (String permission : LOCATION_PERMISSIONS) {
       if(ContextCompat.checkSelfPermission(context,permission)
                          !=PackageManager.PERMISSION_GRANTED){
         return false;
       }
     }
     return true;
  }


  /**
   * Returns false if location is off.
   */
  public static boolean isLocationEnabled(@NonNull Context context) {
    Context applicationContext = context.getApplicationContext();
    // API 28 and later ask LocationManager directly; older releases read the secure LOCATION_MODE
    // setting.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      //noinspection ConstantConditions
      LocationManager locationManager = ((LocationManager) applicationContext.getSystemService(
                          Context.LOCATION_SERVICE));

      //noinspection ConstantConditions
      return locationManager.isLocationEnabled();
    } else {
      // Any failure while reading the setting falls through and reports location as off.
      try {

        int locationMode = Settings.Secure.getInt(applicationContext.getContentResolver(),
        Settings.Secure.LOCATION_MODE);

        return !(locationMode == Settings.Secure.LOCATION_MODE_OFF);
      } catch (Throwable tr) {
        // Lets ignore.
      }
      return false;
    }
  }

  /** Returns {@code true} if SDK >= 23. */
  public static boolean supportsRuntimePermissions() {

    // Runtime permissions start at API 23 (M).
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }
}
