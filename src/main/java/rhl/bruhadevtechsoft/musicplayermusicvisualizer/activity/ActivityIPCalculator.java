package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.IpCalculatorBackClickListener;
import app.databinding.ActivityIpCalculatorBinding;
import app.network.tools.AppHelper;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * IP calculator: from an IPv4 address and a subnet mask it shows the network and broadcast
 * addresses, the first and last host and the number of hosts.
 */
public class ActivityIPCalculator extends AppCompatActivity {
    public ActivityIpCalculatorBinding binding;

    // Finds a required view of the layout, failing with the view's resource name when it is absent.
    private static <T extends View> T requireView(View root, int id) {
        T child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /** The address as an unsigned 32-bit value, or -1 when it is not four numbers 0-255. */
    static long parse(String dotted) {
        String[] parts = dotted.trim().split("\\.", -1);
        if (parts.length != 4) {
            return -1;
        }
        long value = 0;
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return -1;
            }
            value = value << 8 | Integer.parseInt(part);
        }
        return value;
    }

    static String format(long value) {
        return (value >> 24 & 0xFF) + "." + (value >> 16 & 0xFF) + "." + (value >> 8 & 0xFF) + "." + (value & 0xFF);
    }

    public static String calculate(String address, String mask) {
        long ip = parse(address);
        if (ip < 0) {
            return "Please Enter Valid IP Address";
        }
        long netmask = parse(mask);
        long wildcard = ~netmask & 0xFFFFFFFFL;
        if (netmask < 0 || (wildcard & (wildcard + 1)) != 0) {
            return "Please Enter Valid Subnet Mask";
        }
        long network = ip & netmask;
        long broadcast = network | wildcard;
        // A /31 or /32 has no network or broadcast address to leave out (RFC 3021).
        boolean pointToPoint = wildcard < 2;
        return "Network : " + format(network)
                + "\nBroadcast : " + format(broadcast)
                + "\nFirst Host : " + format(pointToPoint ? network : network + 1)
                + "\nLast Host : " + format(pointToPoint ? broadcast : broadcast - 1)
                + "\nHosts : " + (pointToPoint ? wildcard + 1 : wildcard - 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View root = getLayoutInflater().inflate(R.layout.activity_ip_calculator, null, false);
        binding = new ActivityIpCalculatorBinding((RelativeLayout) root, requireView(root, R.id.imgBack),
                requireView(root, R.id.edtIpAddress), requireView(root, R.id.edtSubnetMask),
                requireView(root, R.id.tvTitle), requireView(root, R.id.btnCalculate),
                requireView(root, R.id.edtResult), requireView(root, R.id.logoCalc),
                requireView(root, R.id.layInputs), requireView(root, R.id.formRow),
                requireView(root, R.id.tvHint));
        setContentView(root);
        AppHelper.logEvent(this, "IPCalculatorAct");
        binding.titleText.setText("IP Calculator");
        AppHelper.setViewSizeScaled(binding.backButton, 90, 90, true);
        AppHelper.setViewSizeScaled(binding.calculateButton, 320, 120, true);
        AppHelper.setViewSizeScaled(binding.logoImage, 697, 697, true);
        binding.backButton.setOnClickListener(new IpCalculatorBackClickListener(this));
        binding.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.resultInput.setText(calculate(binding.ipAddressInput.getText().toString(), binding.subnetMaskInput.getText().toString()));
            }
        });
    }
}
