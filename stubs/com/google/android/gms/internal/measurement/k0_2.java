// Stand-in: the measurement SDK's event-rule evaluation failure, under the short name the recovered code catches.
package com.google.android.gms.internal.measurement;

public class k0_2 extends Exception {
    public k0_2(String message) {
        super(message);
    }
}
