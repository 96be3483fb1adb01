// Stands in for sqlite-framework's open helper (internal FrameworkSQLiteOpenHelper) under the made-up name
// database.DbConfig: the settings its framework helper is opened with (the file's name, kept in the no-backup folder
// when asked, the callback, whether data may be lost on recovery, write-ahead logging).
package database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class DbConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean,
) {
    @JvmField var writeAheadLoggingEnabled = false
}
