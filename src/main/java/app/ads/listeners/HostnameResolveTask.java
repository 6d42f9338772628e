/*
 * Resolves the entered address with InetAddress and writes it in dotted decimal into the
 * converter's hostName field. It then shows the input and the result on the UI thread. Input that
 * cannot be resolved shows "Unknown Hostname" instead.
 */
package app.ads.listeners;

import android.widget.TextView;

import java.net.InetAddress;
import java.net.UnknownHostException;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPToHostConverter;

public class HostnameResolveTask implements Runnable {

    public final ActivityIPToHostConverter converter;
    public final String address;

    public HostnameResolveTask(ActivityIPToHostConverter converter, String address) {
        this.converter = converter;
        this.address = address;
    }

    @Override
    public void run() {
        try {
            // getByName may block on a name lookup, so the views are touched only inside
            // runOnUiThread.
            byte[] addrBytes = InetAddress.getByName(address).getAddress();
            converter.hostName = "";

            for (int i = 0; i < addrBytes.length; i++) {
                if (i > 0) {
                    converter.hostName += '.';
                }
                // Masking with 0xFF turns the signed byte into a value from 0 to 255; for example,
                // byte -64 becomes 192. An IPv6 address yields 16 such dot-separated numbers.
                converter.hostName += (addrBytes[i] & 0xFF);
            }

            converter.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TextView resultView = converter.binding.resultText;
                    StringBuilder builder = new StringBuilder("Hostname : ");
                    // The label uses the input field's text at display time, not the address
                    // passed to the constructor.
                    builder.append(converter.binding.hostInput.getText().toString()).append("\nIP Address : ");
                    resultView.setText(builder.append(converter.hostName).toString());
                }
            });
        } catch (UnknownHostException e) {
            // An unknown host is reported in the result text.
            converter.runOnUiThread(() -> converter.binding.resultText.setText("Unknown Hostname"));
        }
    }
}
