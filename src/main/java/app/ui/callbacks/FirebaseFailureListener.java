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
        // After a failed fetch the app still advances, through LaunchNextRunnable on the UI thread.
        activity.runOnUiThread(new LaunchNextRunnable(this));
        Log.e(CordovaActivity.TAG, "onFailure: " + e.getMessage());
    }
}
