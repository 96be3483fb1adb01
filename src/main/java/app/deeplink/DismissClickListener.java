/*
 * Dialog click listener that dismisses the dialog it is attached to, whichever button index i was
 * pressed.
 */
package app.deeplink;

import android.content.DialogInterface;

import app.valbeza.main.MainActivity;

import app.feed.FeedDestination;

// Closes the dialog when its button is pressed.
public final class DismissClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int i) {
    FeedDestination[] destinations = MainActivity.fullscreenDestinations;
    dialog.dismiss();
  }
}
