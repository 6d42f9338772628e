/*
 * Stores the latest connection status as text under "connectionStatus" in a private preferences
 * file named after this class.
 */
package app.status;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.logging.Logger;

import org.fenvevel.OutlinePlugin;

public class ConnectionStatusStore {

  public static final Logger LOG = Logger.getLogger(ConnectionStatusStore.class.getName());

  public final SharedPreferences prefs;

  public ConnectionStatusStore(Context context) {
    this.prefs = context.getSharedPreferences(ConnectionStatusStore.class.getName(), Context.MODE_PRIVATE);
  }

  public void saveStatus(OutlinePlugin.ConnectionStatus state) {
    // commit writes synchronously, so the status is stored by the time this returns.
    this.prefs.edit().putString("connectionStatus", state.toString()).commit();
  }

}
