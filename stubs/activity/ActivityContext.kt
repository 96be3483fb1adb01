// Stands in for the Activity that AndroidX's NavUtils reads the parent of, under the made-up name activity.ActivityContext.
package activity

typealias ActivityContext = android.app.Activity
