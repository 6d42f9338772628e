/*
 * Maps rows of the custom_dns table to CustomDns objects and back, asking the shared helper for a
 * database on every call. Reads return all rows ordered by id. Each write builds the same
 * three-column ContentValues and finds its row by id, which is passed as a bind argument rather
 * than joined into the SQL.
 */
package app.base.core.dns.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import app.base.core.dns.model.CustomDns;

/**
 * Reads and writes the custom DNS table; every value goes in as a parameter.
 */
public class CustomDnsDao {
    public final CustomDnsDbHelper helper;

    public CustomDnsDao(CustomDnsDbHelper helper) {
        this.helper = helper;
    }

    public ArrayList<CustomDns> getAll() {
        ArrayList<CustomDns> list = new ArrayList<>();
        // The order of columns in the projection fixes the indexes read below: 0 is id, 1 name, 2
        // address and 3 address2. The try-with-resources closes the cursor even if a read throws.
        // An empty table gives an empty list.
        try (Cursor cursor = helper.getReadableDatabase().query("custom_dns", new String[]{"id", "name", "address", "address2"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                CustomDns dns = new CustomDns();
                dns.id = cursor.getLong(0);
                dns.name = cursor.getString(1);
                dns.address = cursor.getString(2);
                dns.address2 = cursor.getString(3);
                list.add(dns);
            }
        }
        return list;
    }

    public long insert(String name, String address, String address2) {
        // Returns the row id that SQLiteDatabase.insert reports, which is -1 when the insert
        // fails. The id column is left to AUTOINCREMENT.
        return helper.getWritableDatabase().insert("custom_dns", null, values(name, address, address2));
    }

    public void update(long id, String name, String address, String address2) {
        helper.getWritableDatabase().update("custom_dns", values(name, address, address2), "id = ?", new String[]{String.valueOf(id)});
    }

    public void delete(long id) {
        helper.getWritableDatabase().delete("custom_dns", "id = ?", new String[]{String.valueOf(id)});
    }

    private static ContentValues values(String name, String address, String address2) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("address", address);
        values.put("address2", address2);
        return values;
    }
}
