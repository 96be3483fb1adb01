// Stand-in: FirebaseMessaging's blocking token read (package-private in firebase-messaging 24) under the short name
// that DispatchRunnable calls: it waits for the token that the public getToken() fetches.
package app.tasks

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

fun FirebaseMessaging.a(): String = Tasks.await(token)
