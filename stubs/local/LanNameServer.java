// Local server for runs and tests: a small DNS responder on 127.0.0.1 (UDP) that answers reverse (PTR)
// queries for the addresses it is given with their names, and any other query with "no such name",
// so the LAN scan can read device names without leaving this machine.
package local;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Map;

public final class LanNameServer {
    private final DatagramSocket socket;
    private final Map<String, String> names;

    /* names: dotted IPv4 address to host name. Binds a random port of 127.0.0.1, answers on a daemon thread. */
    public LanNameServer(Map<String, String> names) throws SocketException {
        this.names = names;
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "lan-names");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buf = new byte[512];
        while (!socket.isClosed()) {
            try {
                DatagramPacket query = new DatagramPacket(buf, buf.length);
                socket.receive(query);
                byte[] reply = answer(Arrays.copyOf(buf, query.getLength()));
                socket.send(new DatagramPacket(reply, reply.length, query.getSocketAddress()));
            } catch (Exception e) {
                // closed, or a packet too short to be a query: go on until closed
            }
        }
    }

    /* The query with the response bit set and, for a known d.c.b.a.in-addr.arpa PTR question, its name. */
    private byte[] answer(byte[] query) {
        StringBuilder qname = new StringBuilder();
        int end = 12;
        while (query[end] != 0) {
            qname.insert(0, new String(query, end + 1, query[end] & 0xff) + ".");
            end += (query[end] & 0xff) + 1;
        }
        end += 5; // the name's last zero byte, QTYPE and QCLASS
        // qname now reads arpa.in-addr.a.b.c.d.
        String[] labels = qname.toString().split("\\.");
        String name = query[end - 3] == 12 && labels.length == 6 && labels[0].equals("arpa")
                ? names.get(labels[2] + "." + labels[3] + "." + labels[4] + "." + labels[5]) : null;
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(query, 0, end);
        byte[] out;
        if (name == null) {
            out = reply.toByteArray();
            out[3] = (byte) 0x83; // RA, no such name
        } else {
            ByteArrayOutputStream rdata = new ByteArrayOutputStream();
            for (String label : name.split("\\.")) {
                rdata.write(label.length());
                rdata.write(label.getBytes(), 0, label.length());
            }
            rdata.write(0);
            reply.write(new byte[]{(byte) 0xc0, 12, 0, 12, 0, 1, 0, 0, 0, 60, 0, (byte) rdata.size()}, 0, 12);
            reply.write(rdata.toByteArray(), 0, rdata.size());
            out = reply.toByteArray();
            out[3] = (byte) 0x80; // RA, no error
            out[7] = 1; // ANCOUNT
        }
        out[2] = (byte) 0x81; // QR, RD
        out[8] = out[9] = out[10] = out[11] = 0;
        return out;
    }
}
