/*
 * Creates and opens custom_dns.db at schema version 1, which holds the single custom_dns table
 * that CustomDnsDao reads and writes.
 */
package app.base.core.dns.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database of the DNS servers the user adds.
 */
public class CustomDnsDbHelper extends SQLiteOpenHelper {

    public CustomDnsDbHelper(Context context) {
        super(context, "custom_dns.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from handing out the id of a deleted row again.
        db.execSQL("CREATE TABLE custom_dns (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, address TEXT, address2 TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
