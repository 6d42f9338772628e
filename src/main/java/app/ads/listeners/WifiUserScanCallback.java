/*
 * Fills ActivityWifiUser's device lists from a finished LAN scan. It reaches the activity through
 * the ScanTask's activity field. Each DeviceInfo becomes a ConnectedDevice plus a four-line
 * display string. Error and per-device parse events do nothing, and the start event does nothing
 * beyond a null check.
 */
package app.ads.listeners;

import java.util.List;
import java.util.Objects;

import app.main.core.model.ConnectedDevice;
import lan.scan.callback.WifiScanCallback;
import lan.scan.model.DeviceInfo;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser;

public class WifiUserScanCallback implements WifiScanCallback {
    private final ActivityWifiUser.ScanTask holder;

    public WifiUserScanCallback(ActivityWifiUser.ScanTask task) {
        this.holder = task;
    }

    @Override
    public void onScanError(int errorCode) {
    }

    @Override
    public void onDevicesFound(List<DeviceInfo> devices) {
        // Throws if the task no longer has an activity, before either list is touched.
        Objects.requireNonNull(holder.activity);
        // Both lists are refilled with this scan's devices, one entry each, so they stay
        // index-aligned. After the loop lastDevice holds the final device.
        holder.activity.deviceNames.clear();
        holder.activity.deviceList.clear();
        // An empty device list leaves both lists empty and lastDevice unchanged.
        for (DeviceInfo device : devices) {
            ActivityWifiUser activity = holder.activity;
            // The constructor takes only name, MAC and vendor, so the IP address is set on the
            // object afterwards.
            activity.lastDevice = new ConnectedDevice(device.name, device.mac, device.vendor);
            activity.lastDevice.ipAddress = device.ipAddress;
            // Each label has four lines, such as "Device Name: tv" followed by the IP, MAC and
            // vendor lines.
            activity.deviceNames.add("Device Name: " + device.name + "\nIp Address: " + device.ipAddress + "\nMAC Address: " + device.mac + "\nVendor Name: " + device.vendor);
            activity.deviceList.add(activity.lastDevice);
        }
    }

    @Override
    public void onDeviceParsed(DeviceInfo device) {
    }

    @Override
    public void onStart() {
        ActivityWifiUser activity = holder.activity;
        // Only checks that the task still has an activity; nothing is reset when a scan starts.
        Objects.requireNonNull(activity);
    }
}
