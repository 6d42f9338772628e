package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.base.core.dns.data.item.DnsServerItem;
import app.music.player.network.model.DnsServer;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/**
 * Adds a custom DNS server (a name with DNS 1 and DNS 2), or edits the one whose "id" extra it is
 * given.
 */
public class CustomDnsAddActivity extends AppCompatActivity {
    public static String showAds = "1";
    public static String onlineFlag = "1";

    public EditText nameInput;
    public EditText dns1Input;
    public EditText dns2Input;
    public long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_dns_add);
        nameInput = findViewById(R.id.etName);
        dns1Input = findViewById(R.id.etDns1);
        dns2Input = findViewById(R.id.etDns2);
        id = getIntent().getLongExtra("id", -1);
        if (id != -1) {
            nameInput.setText(getIntent().getStringExtra("name"));
            dns1Input.setText(getIntent().getStringExtra("dns1"));
            dns2Input.setText(getIntent().getStringExtra("dns2"));
        }
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
    }

    /* The message for the first empty or malformed field, or null when all three are good. */
    public static String check(String name, String dns1, String dns2) {
        if (name.isEmpty()) {
            return "Enter a name";
        }
        if (dns1.isEmpty()) {
            return "Enter DNS 1";
        }
        if (!Patterns.IP_ADDRESS.matcher(dns1).matches()) {
            return "DNS 1 is not a valid IP address";
        }
        if (dns2.isEmpty()) {
            return "Enter DNS 2";
        }
        if (!Patterns.IP_ADDRESS.matcher(dns2).matches()) {
            return "DNS 2 is not a valid IP address";
        }
        return null;
    }

    public void save() {
        String name = nameInput.getText().toString().trim();
        String dns1 = dns1Input.getText().toString().trim();
        String dns2 = dns2Input.getText().toString().trim();
        String error = check(name, dns1, dns2);
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (id == -1) {
            long newId = MyApplication.customDnsDao.insert(name, dns1, dns2);
            // Built as SplashActivity builds the stored ones at start-up.
            MyApplication.dnsServers.add(new DnsServerItem(name, dns1, "", "", R.string.custom_dns, newId));
        } else {
            MyApplication.customDnsDao.update(id, name, dns1, dns2);
            for (DnsServer server : MyApplication.dnsServers) {
                if (server instanceof DnsServerItem && ((DnsServerItem) server).id == id) {
                    server.name = name;
                    server.dns1 = dns1;
                }
            }
        }
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onBackPressed() {
        DnsAds.leave(this, showAds, onlineFlag, SplashActivity.fullscreenCustomDns);
    }
}
