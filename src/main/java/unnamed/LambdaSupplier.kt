/*
 * Runs one of several unrelated no-argument tasks, chosen by the integer kind and applied to the
 * single stored callback object. Each branch casts the callback to the type it needs, so a
 * callback that does not match its kind throws ClassCastException. The tasks include opening
 * shared preferences, building a database open helper and scanning the class loader for directory
 * and jar roots. Kinds 0 to 13 have their own branches; any other kind wraps the callback as a
 * Context in ContextStorage.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.lifecycle.d1_2
import androidx.lifecycle.q1_2
import convert.Converters
import database.DbConfig
import database.OpenHelper
import filters.EntryPredicate
import app.worker.FilePath
import app.worker.FileSys
import app.worker.ZipFs
import fsinternal.ResourceFs
import fsinternal.ZipFsOpener
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.Enumeration
import java.util.concurrent.Callable
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.text.v_2
import kotlin.text.w_2
import providers.ValueProvider
import screens.LifecycleScreen
import screens.ScreenObserver
import shared.MultiImpl
import storage.ContextStorage
import store.StoreImpl
import textlayout.LayoutHolder
import textlayout.LayoutModifier

/**
 * Both fields are fixed at construction, so one instance always runs the same branch on the same
 * object.
 */
class LambdaSupplier(@JvmField val callback: Any?, @JvmField val kind: Int) :
  Function0<Any?> {

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        val helper = callback as PermissionHelper
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the "PermissionPrefs" file.
        helper.context.getSharedPreferences("PermissionPrefs", 0)
      }

      1 -> {
        val observer = callback as SnapshotStateObserver
        // Pending snapshot changes are sent out to their observers here, and the result of that
        // call becomes the return value.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
      }

      2 -> {
        val owner = callback as q1_2
        d1_2.f(owner)
      }

      3 -> {
        val resourceFs = callback as ResourceFs
        val loader: ClassLoader = resourceFs.classLoader
        val systemFs: FileSys = resourceFs.systemFs
        // An empty resource name lists the loader's classpath roots; only file: URLs are turned
        // into pairs of the system filesystem and a path, and other protocols are dropped.
        val enumeration: Enumeration<URL> = loader.getResources("")
        val listList: List<URL> = Collections.list(enumeration)
        val arrayList = ArrayList<Pair<FileSys, FilePath>>()
        for (element in listList) {
          var pair: Pair<FileSys, FilePath>? =
            null
          if (element.protocol == "file") {
            val uri: URI = element.toURI()
            val f2: File = File(uri)
            val path: FilePath = Converters.pathOf(f2)
            pair = Pair(systemFs, path)
          }
          if (pair != null) {
            arrayList.add(pair)
          }
        }
        val requiredAttribute: Enumeration<URL> =
          loader.getResources("META-INF/MANIFEST.MF")
        val listList2: List<URL> = Collections.list(requiredAttribute)
        val arrayList2 = ArrayList<Pair<ZipFs, FilePath>>()
        for (element2 in listList2) {
          val obj = element2.toString()
          var pair2: Pair<ZipFs, FilePath>? =
            null
          if (v_2.r(obj, "jar:file:", false)) {
            val indexOf = w_2.D(6, obj, "!")
            if (indexOf != -1) {
              // Drops the "jar:" prefix and everything from the "!" on
              val substring = obj.substring(4, indexOf)
              // For jar:file:/x/lib.jar!/META-INF/MANIFEST.MF the substring is file:/x/lib.jar, so
              // the File points at the jar itself and not at the manifest.
              val create = URI.create(substring)
              val f2 = File(create)
              val path2 = Converters.pathOf(f2)
              val root = ResourceFs.ROOT
              // The jar is opened as its own zip filesystem and paired with ResourceFs.ROOT, so
              // lookups start at the archive's top level.
              pair2 = Pair(
                ZipFsOpener.open(
                  path2,
                  systemFs,
                  EntryPredicate(22)
                ),
                root
              )
            }
          }
          if (pair2 != null) {
            arrayList2.add(pair2)
          }
        }
        // Jar pairs come first in the returned list and directory pairs follow.
        arrayList2 + arrayList
      }

      4 -> {
        val screen = callback as LifecycleScreen
        screen.lifecycle.a(ScreenObserver(screen))
        Unit
      }

      // Kinds 5 and 7 return the callback unchanged, although kind 7 first checks that it is a
      // List.
      5 -> callback
      // An SSL peer verification failure turns into an empty list, but any other exception from
      // the function still propagates.
      6 -> try {
        (callback as Function0<*>).invoke() as List<*>
      } catch (unused: SSLPeerUnverifiedException) {
        emptyList<Any?>()
      }

      7 -> callback as List<*>
      8 -> {
        val config = callback as DbConfig
        val databaseName = config.name
        val helper: SQLiteOpenHelper
        // A null name (an in-memory database in SQLite terms) or a disabled no-backup option keeps
        // the plain name. Otherwise a name such as "app.db" is resolved to an absolute path under
        // noBackupFilesDir.
        if (databaseName == null || !config.useNoBackupDirectory) {
          val context = config.context
          val name = config.name
          val callback2 = MultiImpl(23)
          val openCallback = config.callback

          val z = config.allowDataLossOnRecovery
          helper =
            OpenHelper(
              context,
              name,
              callback2,
              openCallback,
              z
            )
        } else {
          val noBackupFilesDir: File = config.context.noBackupFilesDir
          val hypotheticalFile = File(noBackupFilesDir, databaseName)
          val context2 = config.context
          val absolutePath = hypotheticalFile.absolutePath
          val callback3 = MultiImpl(23)
          val openCallback2 = config.callback
          val z2 = config.allowDataLossOnRecovery
          helper =
            OpenHelper(
              context2,
              absolutePath,
              callback3,
              openCallback2,
              z2
            )
        }
        // The write-ahead setting is applied in both branches before the helper is returned.
        helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
        helper
      }

      9 -> (callback as LayoutHolder).current().result
      10 -> {
        // The state is read each time this runs, so it must hold a one-argument function at call
        // time, and a later change is picked up only by a later call.
        val function1 = (callback as State<*>).value as Function1<*, *>
        LayoutModifier(function1)
      }

      11 -> (callback as StoreImpl).data
      12 -> (callback as Callable<*>).call()
      13 -> (callback as ValueProvider).provide()
      else -> ContextStorage(callback as Context)
    }
  }
}
