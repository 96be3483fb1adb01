// Stand-in: a checked failure under the short name the recovered code uses (Play services' messenger IPC "request
// failed" and Google sign-in's token parsing failure both throw it): a message and a cause.
package com.google.firebase.messaging;

public class v_2 extends Exception {
    public v_2(String message, Throwable cause) {
        super(message, cause);
    }

    public v_2(Throwable cause) {
        super(cause);
    }
}
