// Stand-in: the help-desk SDK's migration from its legacy databases to its key-value store (the stored values, the
// user, the analytics event ids), under the made-up name migration.DataMigrator. Each step copies the legacy rows
// it finds into the store; a step with nothing to copy succeeds.
package migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import logging.Logger;

public final class DataMigrator {
    public final Object context;
    /** The store the migration writes to and records its state in. */
    public final Object prefs;
    public final Object logger = new Logger("Helpshift_Migrator");
    public Object dbHelper;
    public Object keyValueDbHelper;
    public int attempts;
    public final java.util.ArrayList<String> steps = new java.util.ArrayList<>();

    public DataMigrator(Context context, SharedPreferences store) {
        this.context = context;
        this.prefs = store;
    }

    public boolean databaseExists(String name) {
        return ((Context) context).getDatabasePath(name).exists();
    }

    /** Copies each row (column 0 the key, 1 the value) of the legacy table into the store under prefix + key. */
    private boolean copy(Object helper, String table, String prefix) {
        try {
            SQLiteDatabase db = ((SQLiteOpenHelper) helper).getReadableDatabase();
            SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
            try (Cursor cursor = db.rawQuery("select * from " + table, null)) {
                while (cursor.moveToNext()) {
                    editor.putString(prefix + cursor.getString(0), cursor.getString(1));
                }
            }
            return editor.commit();
        } catch (SQLiteException e) {
            // No such legacy table: nothing to copy.
            return e.getMessage() != null && e.getMessage().contains("no such table");
        }
    }

    public boolean migrateStorage() {
        return copy(keyValueDbHelper, "key_value_store", "");
    }

    public boolean migrateUserData() {
        return copy(dbHelper, "user_table", "legacy_user_");
    }

    public boolean migrateAnalyticsEventIds() {
        return copy(dbHelper, "legacy_analytics_event_id_table", "legacy_event_id_");
    }

    public void logStep(String step, boolean ok) {
        Log.d("Helpshift_Migrator", step + (ok ? " successful" : " failed"));
    }

    public void trackStep(String step, boolean ok) {
        steps.add(step + ok);
    }

    public void logState(int state) {
        Log.d("Helpshift_Migrator", "Migration state: " + state);
    }

    public void reportState(int state) {
        ((SharedPreferences) prefs).edit().putString("migration_report", String.join(", ", steps) + " => " + state).commit();
    }
}
