// Stands in for sqlite-framework's framework helper (internal FrameworkSQLiteOpenHelper.OpenHelper) under the made-up
// name database.OpenHelper: Android's SQLiteOpenHelper at the callback's version, handing creation, upgrades,
// downgrades, configuration, opening and corruption to the callback with the database wrapped (kept in dbRef).
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import shared.MultiImpl;

public class OpenHelper extends SQLiteOpenHelper {
    private final MultiImpl dbRef;
    private final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public OpenHelper(Context context, String name, MultiImpl dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version, db -> callback.onCorruption(wrap(dbRef, db)));
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /** The wrapper of [db], made once while the same database stays open. */
    static FrameworkSQLiteDatabase wrap(MultiImpl dbRef, SQLiteDatabase db) {
        Object held = dbRef.database;
        if (!(held instanceof FrameworkSQLiteDatabase) || !((FrameworkSQLiteDatabase) held).isDelegate(db)) {
            held = new FrameworkSQLiteDatabase(db);
            dbRef.database = held;
        }
        return (FrameworkSQLiteDatabase) held;
    }

    @Override public void onConfigure(SQLiteDatabase db) { callback.onConfigure(wrap(dbRef, db)); }
    @Override public void onCreate(SQLiteDatabase db) { callback.onCreate(wrap(dbRef, db)); }
    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { callback.onUpgrade(wrap(dbRef, db), oldVersion, newVersion); }
    @Override public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) { callback.onDowngrade(wrap(dbRef, db), oldVersion, newVersion); }
    @Override public void onOpen(SQLiteDatabase db) { callback.onOpen(wrap(dbRef, db)); }

    @Override public synchronized void close() {
        super.close();
        dbRef.database = null;
    }
}
