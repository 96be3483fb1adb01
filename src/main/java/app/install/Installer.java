/*
 * Applies install-time settings to an SdkSession as a Runnable. It stores the domain, host and API
 * key, then decides logging from the options or from a time-limited stored webchat flag, and may
 * post a debug notification. It then records notification resources, fills the session's header
 * maps with device and app values, and persists the in-app and orientation settings. It then
 * evicts old cache files at most weekly, and runs the session's startup task last, once all of
 * this state is in place.
 */
package app.install;

import app.ui.compose.CommonHelpers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_face_bundled.na_2;
import com.google.firebase.messaging.w_2;
import com.google.firebase.messaging.x_2;
import com.google.firebase.messaging.z_2;

import app.settings3.AppDataStore;
import app.util4.AppUtils;

import hc.AppInfo;
import hc.CacheDirectory;

import java.io.File;
import java.util.HashMap;

import json.BundleFactory;

import org.json.JSONObject;

import session.SdkSession;
import sdk.SdkContext;

import logging.LogSettings;

import util.ActivityUtils;

import notification.NotificationTask;
import debug.DebugNotification;

import app.room.multiinstance.StringUtils;

public final class Installer
implements Runnable {
    public final SdkSession sessionState;
    public final String apiKey;
    public final String domainHost;
    /**
     * Read keys: enableLogging, notificationChannelId, notificationSoundId, notificationIcon,
     * notificationLargeIcon, sdkType, pluginVersion, runtimeVersion, enableInAppNotification and
     * screenOrientation. A value of the wrong type is treated as absent.
     */
    public final HashMap options;
    /**
     * Only matters when logging also ends up enabled; alone it posts nothing.
     */
    public final boolean debugMode;
    public final Application application;
    /**
     * Only appended to the install log message; nothing else reads it.
     */
    public final HashMap config;

    public Installer(SdkSession sdkSession, String apiKey, String domainHost, HashMap options, boolean debugMode, Application application, HashMap config) {
        this.sessionState = sdkSession;
        this.apiKey = apiKey;
        this.domainHost = domainHost;
        this.options = options;
        this.debugMode = debugMode;
        this.application = application;
        this.config = config;
    }

    @Override
    public final void run() {
        SdkSession sdkSession = this.sessionState;
        SdkContext sdkContext = sdkSession.sdkContext;
        AppDataStore appDataStore = sdkSession.dataStore;
        sdkContext.getClass();
        String domainHost = this.domainHost;
        // domainHost must contain a dot. Limit 2 keeps everything after the first dot as the host,
        // so "shop.example.com" gives domain "shop" and host "example.com".
        String[] domainParts = domainHost.split("\\.", 2);
        AppDataStore contextStore = (AppDataStore) sdkContext.dataStore;
        contextStore.putString("domain", domainParts[0].trim());
        contextStore.putString("host", domainParts[1].trim());
        contextStore.holder = this.apiKey;
        HashMap options = this.options;
        Object enableLoggingOption = options.get("enableLogging");
        // Only a real Boolean true counts; a String "true" leaves logging off here.
        boolean loggingRequested = enableLoggingOption instanceof Boolean && (Boolean) enableLoggingOption;
        boolean webchatLogging = false;
        // The stored webchat flag is consulted only when the options did not already turn logging
        // on.
        if (!loggingRequested) {
            z_2 preferences = (z_2) appDataStore.target;
            try {
                String webchatValue = preferences.a("enableLoggingViaWebchat");
                // Blank values and values that are not JSON objects leave webchatLogging false.
                if (!AppUtils.isBlank(webchatValue) && BundleFactory.isJsonObject(webchatValue)) {
                    JSONObject webchatJson = new JSONObject(webchatValue);
                    webchatLogging = webchatJson.optBoolean("enable", false);
                    // Missing startTime and ttl both default to 0, so now − 0 ≥ 0 and the flag is
                    // removed at once. With startTime 1000 and ttl 60000, it survives until the
                    // clock reaches 61000.
                    long startTime = webchatJson.optLong("startTime", 0L);
                    long ttl = webchatJson.optLong("ttl", 0L);
                    // The webchat switch expires once its time to live has passed
                    if (System.currentTimeMillis() - startTime >= ttl) {
                        preferences.c("enableLoggingViaWebchat");
                        webchatLogging = false;
                    }
                }
            }
            catch (Exception exception) {
                // Any failure while reading or parsing the flag falls back to logging off rather
                // than aborting the install.
                ActivityUtils.logException("hsPerStore", "Error evaluating enableLogging json from webchat", exception);
                webchatLogging = false;
            }
        }
        boolean loggingEnabled = loggingRequested || webchatLogging;
        sdkSession.loggingEnabled = loggingEnabled;
        LogSettings logSettings = new LogSettings(loggingEnabled);
        boolean debugMode = this.debugMode;
        Context context = this.application;
        if (debugMode && loggingEnabled) {
            String notificationId = DebugNotification.generateId();
            long mainThreadId = Looper.getMainLooper().getThread().getId();
            logSettings.debugNotification = new DebugNotification(context, mainThreadId, notificationId);
            na_2.a();
            x_2 debugNotificationManager = sdkSession.notificationManager;
            Log.d("notifMngr", "Posting debug notification");
            ((w_2) debugNotificationManager.Z).j(new NotificationTask(debugNotificationManager, 1));
        }
        // The new settings are installed before the install message below is logged.
        ActivityUtils.logSettings = logSettings;
        StringBuilder builder = CommonHelpers.concatThreeBuilder("Install called: Domain : ", domainHost, ", Config: ").append(this.config)
                .append(" SDK X Version: 10.4.0");
        sdkSession.logger.getClass();
        ActivityUtils.logMessage("Helpshift", builder.toString(), null);
        x_2 notificationManager = sdkSession.notificationManager;
        String packageName = context.getPackageName();
        Object channelId = options.get("notificationChannelId");
        // Only a String channel id is stored; any other type is ignored.
        if (channelId instanceof String) {
            ((AppDataStore) notificationManager.X).putString("notificationChannelId", (String) channelId);
        }
        Object soundId = options.get("notificationSoundId");
        // An Integer is stored as a resource id. A String is looked up as a raw resource in the
        // app's package, and getIdentifier returns 0 for an unknown name, so 0 is stored then.
        if (soundId instanceof Integer) {
            ((AppDataStore) notificationManager.X).storeInt((Integer) soundId, "notificationSoundId");
        } else if (soundId instanceof String) {
            int identifier = context.getResources().getIdentifier((String) soundId, "raw", packageName);
            ((AppDataStore) notificationManager.X).storeInt(identifier, "notificationSoundId");
        }
        Object icon = options.get("notificationIcon");
        // Same rule as the sound, but names resolve as drawables.
        if (icon instanceof Integer) {
            ((AppDataStore) notificationManager.X).storeInt((Integer) icon, "notificationIcon");
        } else if (icon instanceof String) {
            int identifier = context.getResources().getIdentifier((String) icon, "drawable", packageName);
            ((AppDataStore) notificationManager.X).storeInt(identifier, "notificationIcon");
        }
        Object largeIcon = options.get("notificationLargeIcon");
        if (largeIcon instanceof Integer) {
            ((AppDataStore) notificationManager.X).storeInt((Integer) largeIcon, "notificationLargeIcon");
        } else if (largeIcon instanceof String) {
            int identifier = context.getResources().getIdentifier((String) largeIcon, "drawable", packageName);
            ((AppDataStore) notificationManager.X).storeInt(identifier, "notificationLargeIcon");
        }
        w_2 metadata = sdkSession.metadata;
        // requestHeaders ends up with every sdkHeaders entry plus rs and, when known, cc.
        // sdkHeaders itself receives v, dm, av, os and s, and pv and rv only when given.
        HashMap requestHeaders = (HashMap) metadata.X;
        HashMap sdkHeaders = (HashMap) metadata.Y;
        AppInfo appInfo = (AppInfo) metadata.y;
        appInfo.getClass();
        sdkHeaders.put("v", "10.4.0");
        sdkHeaders.put("dm", Build.MODEL);
        sdkHeaders.put("av", appInfo.getAppVersion());
        sdkHeaders.put("os", Build.VERSION.RELEASE);
        Object sdkType = options.get("sdkType");
        // Absent, blank or non-String sdkType falls back to "androidx".
        if (sdkType instanceof String && AppUtils.isNotBlank((String) sdkType)) {
            sdkHeaders.put("s", sdkType);
        } else {
            sdkHeaders.put("s", "androidx");
        }
        Object pluginVersion = options.get("pluginVersion");
        if (pluginVersion instanceof String && AppUtils.isNotBlank((String) pluginVersion)) {
            sdkHeaders.put("pv", pluginVersion);
        }
        Object runtimeVersion = options.get("runtimeVersion");
        if (runtimeVersion instanceof String && AppUtils.isNotBlank((String) runtimeVersion)) {
            sdkHeaders.put("rv", runtimeVersion);
        }
        // Copied only after all optional sdk headers are set, so pv and rv reach requestHeaders
        // too.
        requestHeaders.putAll(sdkHeaders);
        // The value is "<os.version property>:<Build.FINGERPRINT>".
        requestHeaders.put("rs", System.getProperty("os.version") + ":" + Build.FINGERPRINT);
        TelephonyManager telephonyManager = (TelephonyManager) ((Context) appInfo.context).getSystemService("phone");
        String countryCode;
        // Without a telephony service the code uses an empty code, and the cc header is then
        // omitted.
        if (telephonyManager == null) {
            countryCode = "";
        } else {
            countryCode = telephonyManager.getSimCountryIso();
        }
        if (AppUtils.isNotBlank(countryCode)) {
            requestHeaders.put("cc", countryCode);
        }
        Object inAppOption = options.get("enableInAppNotification");
        // Defaults to true when the option is absent or not a Boolean.
        boolean inAppEnabled = inAppOption instanceof Boolean ? (Boolean) inAppOption : true;
        SharedPreferences.Editor editor = ((z_2) appDataStore.target).a.edit();
        editor.putBoolean("enable_inapp_notificaiton", inAppEnabled);
        // Retry once if the first commit fails
        if (!editor.commit()) {
            editor.commit();
        }
        Object orientation = options.get("screenOrientation");
        // Stores −1 when no Integer orientation is given.
        appDataStore.storeInt(orientation instanceof Integer ? (Integer) orientation : -1, "screenOrientation");
        // The cache directory is created once per session; later installs reuse the existing one
        // and its store.
        if (sdkSession.cacheManager == null) {
            String cachePath = sdkSession.appContext.getCacheDir().getAbsolutePath();
            CacheDirectory createdCache = new CacheDirectory();
            createdCache.dataStore = appDataStore;
            createdCache.cachePath = cachePath;
            sdkSession.cacheManager = createdCache;
        }
        CacheDirectory cacheDirectory = sdkSession.cacheManager;
        cacheDirectory.getClass();
        AppDataStore cacheStore = (AppDataStore) cacheDirectory.dataStore;
        long currentTimeMillis = System.currentTimeMillis();
        long lastEviction = ((z_2) cacheStore.target).a.getLong("last_helpcenter_cache_eviction_time", 0L);
        // On the first run only the current time is recorded, so the first eviction happens at
        // least a week later.
        if (lastEviction == 0L) {
            SharedPreferences.Editor evictionEditor = ((z_2) cacheStore.target).a.edit();
            evictionEditor.putLong("last_helpcenter_cache_eviction_time", currentTimeMillis);
            if (!evictionEditor.commit()) {
                evictionEditor.commit();
            }
        } else if (currentTimeMillis - lastEviction >= 604800000L) {
            // Evict at most once a week, deleting files older than 30 days
            SharedPreferences.Editor evictionEditor = ((z_2) cacheStore.target).a.edit();
            // The timestamp is saved before deleting, so files that fail to delete wait for the
            // next weekly pass.
            evictionEditor.putLong("last_helpcenter_cache_eviction_time", currentTimeMillis);
            if (!evictionEditor.commit()) {
                evictionEditor.commit();
            }
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append((String) cacheDirectory.cachePath);
            String separator = File.separator;
            // Builds the helpcenter folder path beneath resource_cache inside the app cache
            // directory.
            StringUtils.appendAll(pathBuilder, separator, "helpshift", separator, "resource_cache");
            String helpCenterPath = CommonHelpers.appendTwoStrings(pathBuilder, separator, "helpcenter");
            File[] files = new File(helpCenterPath).listFiles();
            // listFiles returns null when the folder is missing, so eviction then does nothing.
            if (files != null && files.length != 0) {
                for (File file : files) {
                    long lastModified = file.lastModified();
                    // Only direct entries are checked. A lastModified of 0 (unknown) is skipped,
                    // and a failed delete is logged without stopping the loop.
                    if (lastModified != 0L && currentTimeMillis - lastModified > 2592000000L && !file.delete()) {
                        ActivityUtils.logMessage("HCCacheEvctnMngr", "Failed to delete file : " + file.getPath(), null);
                    }
                }
            }
        }
        // Runs after every stored setting above, so the startup task sees the final configuration.
        sdkSession.startupTask.execute();
    }
}
