package app.data.datastore.database.database

import androidx.room.RoomDatabase
import app.storage.StorageManager

/**
 * The app's database ("app_database"), whose DAO keeps the chat's messages. The build has no Room compiler to
 * generate its implementation; the messages table is served by [StorageManager]'s class, which Modules.kt registers.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun appDao(): StorageManager
}
