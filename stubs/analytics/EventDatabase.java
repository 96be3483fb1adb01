// Stand-in: the measurement SDK's local store (raw events, default event parameters and user properties per app,
// in SQLite), under the made-up name analytics.EventDatabase. Parameters are kept as marshalled Bundles.
package analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Parcel;

public class EventDatabase extends SQLiteOpenHelper {
    public final AnimateLauncher host;
    private final AiChatContent logger;

    public EventDatabase(Context context, AnimateLauncher host, AiChatContent logger) {
        super(context, "google_app_measurement_local.db", null, 1);
        this.host = host;
        this.logger = logger;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table raw_events (app_id text not null, name text not null, timestamp integer not null, data blob)");
        db.execSQL("create table default_event_params (app_id text primary key, parameters blob not null)");
        db.execSQL("create table user_attributes (app_id text not null, name text not null, value text, primary key (app_id, name))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public AiChatContent getLogger() {
        return logger;
    }

    static byte[] marshall(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    static Bundle unmarshall(byte[] data) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            return parcel.readBundle(EventDatabase.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    public long queryLong(String sql, String[] args, long fallback) {
        try (Cursor cursor = getDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : fallback;
        }
    }

    public void saveDefaultParams(String appId, Bundle parameters) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("parameters", marshall(parameters));
        getDatabase().insertWithOnConflict("default_event_params", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteDefaultParams(String appId) {
        getDatabase().delete("default_event_params", "app_id=?", new String[]{appId});
    }

    /** The default parameters go into each raw event of the app that lacks them. */
    public void backfillDefaultParams(String appId, Bundle parameters) {
        SQLiteDatabase db = getDatabase();
        try (Cursor cursor = db.rawQuery("select rowid, data from raw_events where app_id=?", new String[]{appId})) {
            while (cursor.moveToNext()) {
                byte[] data = cursor.getBlob(1);
                Bundle event = data == null ? new Bundle() : unmarshall(data);
                for (String key : parameters.keySet()) {
                    if (!event.containsKey(key)) event.putString(key, String.valueOf(parameters.get(key)));
                }
                ContentValues values = new ContentValues();
                values.put("data", marshall(event));
                db.update("raw_events", values, "rowid=?", new String[]{String.valueOf(cursor.getLong(0))});
            }
        }
    }

    public void insertEvent(String appId, ParcelableEntry event) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", event.name);
        values.put("timestamp", event.timestamp);
        values.put("data", marshall(event.params == null ? new Bundle() : event.params.toBundle()));
        getDatabase().insert("raw_events", null, values);
    }

    public void setUserAttribute(String appId, String name, Object value) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", name);
        values.put("value", String.valueOf(value));
        getDatabase().insertWithOnConflict("user_attributes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteUserAttribute(String appId, String name) {
        getDatabase().delete("user_attributes", "app_id=? and name=?", new String[]{appId, name});
    }
}
