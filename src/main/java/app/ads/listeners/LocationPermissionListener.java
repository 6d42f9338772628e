/*
 * Click handler on StartActivity that debounces taps and requests the activity's permission list.
 * A tap counts only if at least 1000 ms have passed since lastClickTime, a field shared with the
 * activity. If every permission is already granted and the GPS provider is off, the location
 * settings screen opens first. Each accepted tap then requests the permissions with request code
 * 111, and the activity's result handling must match that code.
 */
package app.ads.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Objects;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

public final class LocationPermissionListener implements View.OnClickListener {

    public final StartActivity activity;

    public LocationPermissionListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity startActivity = this.activity;
        Objects.requireNonNull(startActivity);
        // elapsedRealtime is monotonic, so changing the wall clock does not affect the debounce. A
        // tap 999 ms after the last accepted one is dropped, and a tap at 1000 ms is accepted.
        if (SystemClock.elapsedRealtime() - startActivity.lastClickTime >= 1000) {
            startActivity.lastClickTime = SystemClock.elapsedRealtime();
            Context context = startActivity.context;
            String[] permissions = startActivity.permissions;
            // below API 23, or without a context or permission list, permissions count as granted
            boolean hasPermissions = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
                for (String permission : permissions) {
                    // Any result other than granted marks the permissions as missing.
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        hasPermissions = false;
                        break;
                    }
                }
            }
            if (hasPermissions && !((LocationManager) startActivity.getSystemService("location")).isProviderEnabled("gps")) {
                startActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            }
            // This runs whether or not the settings screen was opened. The cast needs
            // startActivity.context to be an Activity, otherwise it throws ClassCastException.
            ActivityCompat.requestPermissions((Activity) startActivity.context, startActivity.permissions, 111);
        }
    }
}
