/*
 * Starts a ping from the ping/traceroute screen. It checks that a host was typed, then clears the
 * previous results, shows the progress bar and hides the keyboard. Finally it sets the mode fields
 * and destination on the activity's shared PingTask and runs it with a packet size of 40.
 */
package app.ads.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import app.network.tools.PingTask;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityPingTraceRoute;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

/** Ping Button Click Listener (Ping / Trace Route) */
public final class PingSubmitListener implements View.OnClickListener {
  public final ActivityPingTraceRoute pingTraceActivity;

  public PingSubmitListener(ActivityPingTraceRoute pingTraceActivity) {
    this.pingTraceActivity = pingTraceActivity;
  }

  @Override
  public final void onClick(View v) {

	   MainActivity.clickCount = 0;
	   // An empty field only shows a toast; the list, the progress bar and the task are left
	   // untouched.
	   if (pingTraceActivity.binding.hostInput.getText().length() == 0) {
		 Toast.makeText(pingTraceActivity.activityContext, pingTraceActivity.getString(R.string.no_text), Toast.LENGTH_SHORT).show();
	   } else {
		 // The backing list is cleared and the adapter notified together, so old rows disappear
		 // before new ones arrive.
		 pingTraceActivity.results.clear();
		 pingTraceActivity.adapter.notifyDataSetChanged();
		 pingTraceActivity.binding.progressBarPing.setVisibility(View.VISIBLE);
		 EditText hostInput = pingTraceActivity.binding.hostInput;
		 // isActive() gates the hide call, so nothing is asked of the input method when it is not
		 // active.
		 InputMethodManager imm = (InputMethodManager) pingTraceActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		 if (imm.isActive()) {
		   // A keyboard the user opened explicitly may stay open.
		   imm.hideSoftInputFromWindow(hostInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		 }
		 PingTask pingTask = pingTraceActivity.pingTask;
		 String destination = pingTraceActivity.binding.hostInput.getText().toString();
		 // pingTask.new Runner binds the Runner to this same task instance, so its mode fields and
		 // destination are set first.
		 pingTask.pingType = 1;
		 pingTask.traceType = 0;
		 pingTask.destination = destination;
		 // Start the ping with a packet size of 40
		 pingTask.new Runner(40).execute(new Void[0]);
	   }
  }
}
