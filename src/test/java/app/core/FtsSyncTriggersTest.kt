package app.core

import android.app.Application
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Room's SQLite connection: only Room's FTS content-sync triggers are dropped, and changes() counts the last write. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FtsSyncTriggersTest {
    @Test
    fun dropsOnlyRoomFtsSyncTriggers() {
        val connection = AndroidSQLiteDriver().open(":memory:")
        connection.execSQL("CREATE TABLE note (id INTEGER PRIMARY KEY, text TEXT)")
        connection.execSQL("CREATE TABLE log (id INTEGER)")
        connection.execSQL("CREATE TRIGGER room_fts_content_sync_note_BEFORE_UPDATE BEFORE UPDATE ON note BEGIN SELECT 1; END")
        connection.execSQL("CREATE TRIGGER note_log AFTER INSERT ON note BEGIN INSERT INTO log VALUES (new.id); END")

        dropFtsSyncTriggers(connection)

        val left = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use {
            buildList { while (it.step()) add(it.getText(0)) }
        }
        assertEquals(listOf("note_log"), left)
        connection.execSQL("INSERT INTO note (text) VALUES ('a'), ('b')")
        assertEquals(2, countChanges(connection))
        connection.close()
    }
}
