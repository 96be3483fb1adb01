// Stand-in for a holder class of the help-desk SDK under the short name the recovered code uses: its fields x, y,
// X, Z hold what its builder puts there (the application, the app's info, a store, a thread to post on).
package com.google.firebase.messaging;

public final class x_2 {
    public Object x, y, X, Z;
}
