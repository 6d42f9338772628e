package app.main.core.model;

/**
 * A device connected to the same Wi-Fi, as listed on the Wi-Fi users screen.
 */
public class ConnectedDevice {
    public String name;
    public String mac;
    public String vendor;
    public String ipAddress;

    public ConnectedDevice(String name, String mac, String vendor) {
        this.name = name;
        this.mac = mac;
        this.vendor = vendor;
    }
}
