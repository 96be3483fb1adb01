/*
 * Opens a database handle from an androidx SQLite open-helper configuration.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DatabaseOpener {
    DatabaseHandle open(SupportSQLiteOpenHelper.Configuration config);
}
