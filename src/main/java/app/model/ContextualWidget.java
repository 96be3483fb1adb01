/*
 * A final NavController subclass that adds nothing beyond a constructor taking a Context.
 */
package app.model;

import android.content.Context;

import androidx.navigation.NavController;

public final class ContextualWidget extends NavController {
    public ContextualWidget(Context context) {
        super(context);
    }
}
