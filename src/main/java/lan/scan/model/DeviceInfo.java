package lan.scan.model;

/**
 * A device found on the LAN: its host name, IP address, MAC address and vendor.
 */
public class DeviceInfo {
    public String name;
    public String ipAddress;
    public String mac;
    public String vendor;

    public DeviceInfo(String name, String ipAddress, String mac, String vendor) {
        this.name = name;
        this.ipAddress = ipAddress;
        this.mac = mac;
        this.vendor = vendor;
    }
}
