// Stand-in: the name that later credentials-play-services-auth releases give HiddenActivity; the served 1.3.0 keeps it
// in androidx.credentials.playservices.
package androidx.credentials.playservices.controllers.identityauth

typealias HiddenActivity = androidx.credentials.playservices.HiddenActivity
