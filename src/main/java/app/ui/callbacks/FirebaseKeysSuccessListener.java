/*
 * Handles a successful Firestore query for server keys by filling MainActivity's static server and
 * key lists from the first document. It then picks one access key at random as launchCode and
 * stores the servers whose codes it matches through ServerKeys. Control then passes to
 * AutoConnectRunnable on the UI thread. An empty result or any exception while parsing goes
 * straight to launchNextActivity instead.
 */
package app.ui.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.outline.connection.ui.ServerKeys;

import org.apache.cordova.CordovaActivity;
import org.fenvevel.android.client.MainActivity;

public final class FirebaseKeysSuccessListener implements OnSuccessListener<QuerySnapshot> {
    public final MainActivity activity;
    public FirebaseKeysSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(QuerySnapshot queryDocumentSnapshots) {
        if (!queryDocumentSnapshots.isEmpty()) {
            try {
                List<DocumentSnapshot> documents = queryDocumentSnapshots.getDocuments();
                // Only the first document is read; a missing field gives null, and the split below
                // then throws into the catch block.
                MainActivity.serverField = documents.get(0).getString("key1"); // Store in the class-level variable
                MainActivity.accessKeyField = documents.get(0).getString("key");
                MainActivity.serverParts = MainActivity.serverField.split("&");
                MainActivity.accessKeyParts = MainActivity.accessKeyField.split("#");
                MainActivity.serverList.clear();
                // The "Auto select Server" entry is always at index 0, so with "A&B" the list
                // becomes ["Auto select Server", "A", "B"].
                MainActivity.serverList.add("Auto select Server");
                MainActivity.serverList.addAll(Arrays.asList(MainActivity.serverParts));
                MainActivity.accessKeys.clear();
                MainActivity.accessKeys.addAll(Arrays.asList(MainActivity.accessKeyParts));
                Random random = new Random();
                // split always returns at least one element, so accessKeys is never empty here and
                // nextInt gets a bound of at least 1.
                int randomIndex = random.nextInt(MainActivity.accessKeys.size());
                MainActivity.launchCode = MainActivity.accessKeys.get(randomIndex).trim();
                for (String s : MainActivity.serverParts) {
                    // Each server part is split on "$" into at least four fields; for
                    // "n$h$p$c1#c2" with a launchCode containing "c2", storeKey("c2", "p", "h",
                    // "n") is called. A part with fewer fields throws and ends in the catch block.
                    String[] fields = s.trim().split("\\$");
                    String[] codes = fields[3].split("#");
                    for (int j = 0; j < codes.length; j++) {
                        if (MainActivity.launchCode.contains(codes[j])) {
                            ServerKeys.storeKey(codes[j], fields[2], fields[1], fields[0]);
                        }
                    }
                }
                // commit writes the chosen key synchronously, so it is saved before auto-connect
                // starts.
                ServerKeys.editor.putString("Key", MainActivity.launchCode);
                ServerKeys.editor.commit();
                activity.runOnUiThread(new AutoConnectRunnable(activity));
            } catch (Exception e) {
                Log.e(CordovaActivity.TAG, "getKeyFromFirebase: " + e.getMessage());
                activity.runOnUiThread(activity::launchNextActivity);
            }
        } else {
            activity.runOnUiThread(activity::launchNextActivity);
        }
    }
}
