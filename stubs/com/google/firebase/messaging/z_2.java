// Stand-in for the help-desk SDK's key-value store (one SharedPreferences file by name), under the short name the
// recovered code uses: a(key) reads a string, b(key, value) writes one, c(key) removes a key; a is the file itself.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class z_2 {
    public final SharedPreferences a;

    public z_2(Context context, String name) {
        this.a = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String a(String key) {
        return a.getString(key, "");
    }

    public void b(String key, String value) {
        a.edit().putString(key, value).commit();
    }

    public void c(String key) {
        a.edit().remove(key).commit();
    }
}
