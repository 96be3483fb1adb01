// Stands in for activity's ActivityResultLauncher under the short name f.i_2 (a: launch).
package f

typealias i_2 = androidx.activity.result.ActivityResultLauncher<Any?>
