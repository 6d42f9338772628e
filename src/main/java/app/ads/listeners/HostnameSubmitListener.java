/*
 * Checks the hostname typed on the IP-to-host screen and, if it passes, resolves it on a new
 * background thread; otherwise the problem is shown both as a toast and in the result text.
 */
package app.ads.listeners;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPToHostConverter;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

/** Resolve Button Click Listener (IP to Host Converter) */
public final class HostnameSubmitListener implements View.OnClickListener {
  public final ActivityIPToHostConverter ipToHostActivity;

  public HostnameSubmitListener(ActivityIPToHostConverter ipToHostActivity) {
    this.ipToHostActivity = ipToHostActivity;
  }

  @Override
  public final void onClick(View v) {

	   // Resets the shared MainActivity counter that the main-screen card listeners test with
	   // clickCount % 2.
	   MainActivity.clickCount = 0;
	   // Clears the previous result first, so an old answer never sits next to a new error.
	   ipToHostActivity.binding.resultText.setText("");

	   // Empty hostname validation
	   if (ipToHostActivity.binding.hostInput.getText().toString().isEmpty()) {
		 Toast.makeText(ipToHostActivity.activityContext, "Please Enter Hostname", Toast.LENGTH_SHORT).show();
		 ipToHostActivity.binding.resultText.setText("Please Enter Hostname");
	   } else {
		 // Valid hostname pattern validation
		 String hostname = ipToHostActivity.binding.hostInput.getText().toString();

		 // matches() must cover the whole string, so input containing a space fails and takes the
		 // else branch.
		 if (Patterns.WEB_URL.matcher(hostname).matches()) {
		   // The lookup runs off the UI thread; the task gets the activity and the hostname.
		   Thread t = new Thread(new HostnameResolveTask(ipToHostActivity, hostname));
		   t.start();
		 } else {
		   Toast.makeText(ipToHostActivity.activityContext, "Please Enter Valid Hostname", Toast.LENGTH_SHORT).show();
		   ipToHostActivity.binding.resultText.setText("Please Enter Valid Hostname");
		 }
	   }
  }
}
