/*
 * Contract for types that expose a root View through a single getRoot method.
 */
package app.ui.view;

import android.view.View;

public interface RootHolder {
    View getRoot();
}
