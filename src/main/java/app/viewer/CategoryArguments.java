/*
 * Abstract holder for a Uri and a b2_2 state; getState's cast holds since only the constructor
 * sets state.
 */
package app.viewer;

import android.net.Uri;

import v20.b2_2;

public abstract class CategoryArguments {
    public final Uri uri;
    public final Object state;

    public CategoryArguments(Uri uri, b2_2 state) {
        this.uri = uri;
        this.state = state;
    }

    public final b2_2 getState() {
        return (b2_2) this.state;
    }
}
