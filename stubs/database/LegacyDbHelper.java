// Stand-in: the help-desk SDK's legacy databases (kind 0: the support data, 1: its key-value store), opened only to
// be read by the migration, under the made-up name database.LegacyDbHelper.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LegacyDbHelper extends SQLiteOpenHelper {
    public static final String[] NAMES = {"__hs__db_support", "__hs__db_support_key_values"};

    public LegacyDbHelper(Context context, int kind) {
        super(context, NAMES[kind], null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
