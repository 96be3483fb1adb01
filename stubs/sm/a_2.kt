// Stand-in: Play app-update's AppUpdateInfo under its short name sm.a_2.
package sm

typealias a_2 = com.google.android.play.core.appupdate.AppUpdateInfo
