package lan.scan.callback;

import java.util.List;

import lan.scan.model.DeviceInfo;

/**
 * Progress of a LAN scan: its start, each device as it is found, the whole list at the end, or an
 * error code.
 */
public interface WifiScanCallback {
    void onStart();

    void onDeviceParsed(DeviceInfo deviceInfo);

    void onDevicesFound(List<DeviceInfo> devicesList);

    void onScanError(int errorCode);
}
