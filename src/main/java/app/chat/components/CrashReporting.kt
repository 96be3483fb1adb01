/*
 * Builds a CrashReporter that keeps its crash files under the app cache directory at
 * onesignal/otel/crashes. The reporter also gets the app's package name and version.
 */
package app.chat.components

import android.content.Context
import com.onesignal.common.AndroidUtils
import crash.CrashReporter
import crash.CrashReporterConfig
import java.io.File

fun getCrashDirectoryPath(context: Context): String {
    val directory = File(File(File(context.cacheDir, "onesignal"), "otel"), "crashes")
    return directory.path
}

fun createCrashReporter(context: Context, featureManagerProvider: () -> Any): CrashReporter {
    val crashDirectoryPath = getCrashDirectoryPath(context)
    val packageName = context.packageName
    // Falls back to the literal "unknown" when AndroidUtils.a returns null, so the config always
    // gets a non-null version.
    val appVersion = AndroidUtils.a(context) ?: "unknown"
    val config =
        CrashReporterConfig(
            crashDirectoryPath = crashDirectoryPath,
            appPackageName = packageName,
            appVersion = appVersion,
            application = context
        )
    return CrashReporter(config = config, featureManagerProvider = featureManagerProvider)
}
