/*
 * Holds a remote configuration repository as one read-only property.
 */
package app.account

import app.di.modules.RemoteConfigRepository

class FirebaseConfigHolder(
    val firebaseConfig: RemoteConfigRepository
)
