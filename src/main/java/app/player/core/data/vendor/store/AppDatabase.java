package app.player.core.data.vendor.store;

import android.content.Context;

/**
 * The vendor database, registered in AppServices.
 */
public final class AppDatabase {
    public AppDatabase(Context context) {
    }
}
