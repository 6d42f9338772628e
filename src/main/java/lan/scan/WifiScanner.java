package lan.scan;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import lan.scan.callback.WifiScanCallback;
import lan.scan.model.DeviceInfo;

/**
 * Finds the devices on the Wi-Fi's subnet. Each address of the subnet (at most a /24 around this
 * device's address) is probed with a TCP connect on a few common service ports, each probe
 * waiting at most replyTimeoutMillis ms. An address that accepts a connection, or that the
 * system's ARP table lists as complete, is a device; its name comes from a reverse (PTR) lookup at
 * the Wi-Fi's DNS server and its MAC from the ARP table where the system gives one.
 */
public class WifiScanner {
    /** onScanError code: Wi-Fi has no address, so there is no subnet to scan. */
    public static final int ERROR_NO_NETWORK = 1;
    public static final String UNKNOWN = "Unknown";

    /** How long each probe and each name lookup waits for a reply, in ms. */
    public int replyTimeoutMillis = 200;

    private final Context context;
    private final WifiScanCallback callback;
    private Handler handler;

    public WifiScanner(Context context, WifiScanCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Called on a thread with a Looper (the UI thread), the scan runs on its own thread and the
     * callbacks are posted back to that Looper. Called on a worker thread, it scans in place and
     * calls back on that thread before returning.
     */
    public void start() {
        if (Looper.myLooper() == null) {
            scan();
            return;
        }
        handler = new Handler(Looper.myLooper());
        new Thread(this::scan, "WifiScanner").start();
    }

    private void post(Runnable r) {
        if (handler == null) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    private void scan() {
        post(callback::onStart);
        DhcpInfo dhcp = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getDhcpInfo();
        if (dhcp == null || dhcp.ipAddress == 0) {
            post(() -> callback.onScanError(ERROR_NO_NETWORK));
            return;
        }
        List<String> hosts = subnetHosts(dhcp.ipAddress, dhcp.netmask);
        String[] ports = System.getProperty("lan.scan.ports", "80,443,22,53,139,445,8080,62078").split(",");
        List<String> alive = Collections.synchronizedList(new ArrayList<>());
        ExecutorService pool = Executors.newFixedThreadPool(32);
        for (String host : hosts) {
            pool.execute(() -> {
                for (String port : ports) {
                    try (Socket socket = new Socket()) {
                        socket.connect(new InetSocketAddress(host, Integer.parseInt(port.trim())), replyTimeoutMillis);
                        alive.add(host);
                        return;
                    } catch (Exception ignored) {
                    }
                }
            });
        }
        await(pool);
        Map<String, String> arp = readArp();
        List<DeviceInfo> devices = Collections.synchronizedList(new ArrayList<>());
        String dns = toDotted(dhcp.dns1);
        pool = Executors.newFixedThreadPool(32);
        for (String host : hosts) {
            if (alive.contains(host) || arp.containsKey(host)) {
                pool.execute(() -> {
                    DeviceInfo device = new DeviceInfo(reverseName(host, dns), host,
                            arp.containsKey(host) ? arp.get(host) : UNKNOWN, UNKNOWN);
                    devices.add(device);
                    post(() -> callback.onDeviceParsed(device));
                });
            }
        }
        await(pool);
        List<DeviceInfo> sorted = new ArrayList<>(devices);
        Collections.sort(sorted, (a, b) -> Integer.compare(hosts.indexOf(a.ipAddress), hosts.indexOf(b.ipAddress)));
        post(() -> callback.onDevicesFound(sorted));
    }

    private static void await(ExecutorService pool) {
        pool.shutdown();
        try {
            pool.awaitTermination(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            pool.shutdownNow();
        }
    }

    /**
     * The host addresses of the subnet of ip (DhcpInfo's little-endian ints), without the network
     * and broadcast addresses. A mask wider than /24, or none, is taken as /24.
     */
    public static List<String> subnetHosts(int ip, int netmask) {
        int address = Integer.reverseBytes(ip);
        int mask = Integer.reverseBytes(netmask);
        if (Integer.bitCount(mask) < 24) {
            mask = 0xFFFFFF00;
        }
        int network = address & mask;
        int broadcast = network | ~mask;
        List<String> hosts = new ArrayList<>();
        for (int a = network + 1; a < broadcast; a++) {
            hosts.add(toDotted(Integer.reverseBytes(a)));
        }
        return hosts;
    }

    private static String toDotted(int littleEndian) {
        return (littleEndian & 255) + "." + (littleEndian >> 8 & 255) + "." + (littleEndian >> 16 & 255) + "." + (littleEndian >>> 24);
    }

    /** Complete entries of the system's ARP table, IP to MAC, where the system lets it be read. */
    private static Map<String, String> readArp() {
        Map<String, String> arp = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                String[] f = line.trim().split("\\s+");
                if (f.length >= 4 && f[2].equals("0x2") && !f[3].equals("00:00:00:00:00:00")) {
                    arp.put(f[0], f[3].toUpperCase());
                }
            }
        } catch (Exception ignored) {
        }
        return arp;
    }

    /** The PTR name of ip asked of the DNS server dns (port: setting lan.scan.dns.port), or UNKNOWN. */
    private String reverseName(String ip, String dns) {
        String[] o = ip.split("\\.");
        ByteArrayOutputStream q = new ByteArrayOutputStream();
        int id = (int) (Math.random() * 65536);
        q.write(id >> 8);
        q.write(id);
        q.write(new byte[]{1, 0, 0, 1, 0, 0, 0, 0, 0, 0}, 0, 10);
        for (String label : new String[]{o[3], o[2], o[1], o[0], "in-addr", "arpa"}) {
            q.write(label.length());
            q.write(label.getBytes(), 0, label.length());
        }
        q.write(new byte[]{0, 0, 12, 0, 1}, 0, 5);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(replyTimeoutMillis * 5);
            byte[] query = q.toByteArray();
            socket.send(new DatagramPacket(query, query.length, InetAddress.getByName(dns),
                    Integer.parseInt(System.getProperty("lan.scan.dns.port", "53"))));
            byte[] r = new byte[512];
            socket.receive(new DatagramPacket(r, r.length));
            if (((r[0] & 255) << 8 | (r[1] & 255)) != id || (r[3] & 15) != 0) {
                return UNKNOWN;
            }
            int answers = (r[6] & 255) << 8 | (r[7] & 255);
            int pos = skipName(r, 12) + 4;
            for (int i = 0; i < answers; i++) {
                pos = skipName(r, pos);
                int type = (r[pos] & 255) << 8 | (r[pos + 1] & 255);
                int length = (r[pos + 8] & 255) << 8 | (r[pos + 9] & 255);
                pos += 10;
                if (type == 12) {
                    StringBuilder name = new StringBuilder();
                    readName(r, pos, name);
                    return name.toString();
                }
                pos += length;
            }
        } catch (Exception ignored) {
        }
        return UNKNOWN;
    }

    private static int skipName(byte[] r, int pos) {
        while ((r[pos] & 255) != 0) {
            if ((r[pos] & 0xC0) == 0xC0) {
                return pos + 2;
            }
            pos += (r[pos] & 255) + 1;
        }
        return pos + 1;
    }

    private static void readName(byte[] r, int pos, StringBuilder name) {
        while ((r[pos] & 255) != 0) {
            if ((r[pos] & 0xC0) == 0xC0) {
                readName(r, (r[pos] & 0x3F) << 8 | (r[pos + 1] & 255), name);
                return;
            }
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(r, pos + 1, r[pos] & 255));
            pos += (r[pos] & 255) + 1;
        }
    }
}
