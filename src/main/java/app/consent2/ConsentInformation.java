package app.consent2;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

/**
 * Consent information of this device: whether the request comes from the EEA (or from an unknown
 * place) and the consent data the publisher config returned.
 */
public class ConsentInformation {
    private static ConsentInformation instance;
    private final Context context;
    private ConsentResponse consentData = new ConsentResponse();

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    /* The one instance for the application. */
    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation(context);
        }
        return instance;
    }

    /* True on an emulator, where test ads are served. */
    public boolean isTestDevice() {
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator");
    }

    /* MD5 of the device's ANDROID_ID, upper-case hex: the id a test device is registered under. */
    public String getHashedDeviceId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(androidId.getBytes("UTF-8"))) {
                hex.append(String.format(Locale.US, "%02X", x));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /* Whether the last config said the request is in the EEA or its place is unknown. */
    public synchronized boolean isRequestLocationInEeaOrUnknown() {
        return consentData.isRequestInEeaOrUnknown();
    }

    public synchronized ConsentResponse getConsentData() {
        return consentData;
    }

    /**
     * Fetches the publisher config for the given publisher ids and reports the consent status, or
     * the failure, to the listener on the main thread.
     */
    public static class FetchTask extends AsyncTask<Void, Void, String> {
        private final String url;
        private final ConsentInformation info;
        private final List<String> pubIds;
        private final ConsentInfoUpdateListener listener;
        private ConsentResponse response;

        public FetchTask(String url, ConsentInformation info, List<String> pubIds, ConsentInfoUpdateListener listener) {
            this.url = url;
            this.info = info;
            this.pubIds = pubIds;
            this.listener = listener;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url + "?pubs="
                        + URLEncoder.encode(String.join(",", pubIds), "UTF-8") + "&es=2").openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Error: HTTP " + connection.getResponseCode();
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
                response = new Gson().fromJson(body.toString("UTF-8"), ConsentResponse.class);
                if (response == null) {
                    return "Error: empty response";
                }
                response.setRawResponse(body.toString("UTF-8"));
                return null;
            } catch (Exception e) {
                return "Error: " + e;
            }
        }

        @Override
        protected void onPostExecute(String error) {
            if (error != null) {
                listener.onFailedToUpdateConsentInfo(error);
                return;
            }
            synchronized (info) {
                info.consentData = response;
            }
            listener.onConsentInfoUpdated(response.getConsentState());
        }
    }
}
