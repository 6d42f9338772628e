package app.ui.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import org.apache.cordova.CordovaActivity;
import org.fenvevel.android.client.MainActivity;

public class FirebaseFailureListener implements OnFailureListener{
    public final MainActivity activity;
    public FirebaseFailureListener(MainActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onFailure(Exception e) {
        // After a failed fetch the app still advances, through ReconnectRunnable on the UI thread.
        activity.runOnUiThread(new ReconnectRunnable(this));
        Log.e(CordovaActivity.TAG, "onFailure: " + e.getMessage());
    }
}
