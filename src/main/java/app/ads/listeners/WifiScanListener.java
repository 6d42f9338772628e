package app.ads.listeners;

import java.util.List;
import java.util.Objects;

import app.wifi.tools.model.ConnectedDevice;
import netscan.core.callback.WifiScanCallback;
import netscan.core.model.DeviceInfo;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser;

/**
 * Fills the activity's deviceNames and deviceList from scan results. Single devices passed to
 * onDeviceParsed are ignored.
 */
public class WifiScanListener implements WifiScanCallback {
    private final rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser.ScanTask holder;

    public WifiScanListener(rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser.ScanTask task) {
        this.holder = task;
    }

    @Override
    public void onScanError(int errorCode) {
        String str = holder.activity.tag;
    }

    @Override
    public void onDevicesFound(List<DeviceInfo> devices) {
        // Throws NullPointerException when the scan task's activity is null, before either list is
        // touched.
        Objects.requireNonNull(holder.activity);
        System.currentTimeMillis();
        String str = holder.activity.tag;
        // Each device adds one entry to both lists, so they stay index-aligned. Nothing here
        // clears them, so repeated callbacks keep appending. After the loop lastDevice holds the
        // final device. An empty list changes nothing.
        for (DeviceInfo device : devices) {
            ActivityWifiUser activity = holder.activity;
            activity.lastDevice = new ConnectedDevice(device.name, device.macAddress, device.vendorName);
            activity.deviceNames.add("Device Name: " + device.name + "\nIp Address: " + device.ipAddress + "\nMAC Address: " + device.macAddress + "\nVendor Name: " + device.vendorName);
            activity.deviceList.add(activity.lastDevice);
        }
        int deviceCount = holder.activity.deviceList.size();
    }

    @Override
    public void onDeviceParsed(DeviceInfo device) {
    }

    @Override
    public void onStart() {
        ActivityWifiUser activity = holder.activity;
        String str = activity.tag;
        System.currentTimeMillis();
        Objects.requireNonNull(activity);
    }
}
