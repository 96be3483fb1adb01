/*
 * Delivers one fixed Location to a held listener by casting it to
 * ResumeHandler.ForwardingListener, logging the location, then passing the listener's owner and
 * location to ResumeHandler.dispatchLocation.
 */
package valsator

import android.location.Location
import com.google.android.gms.common.api.internal.ListenerHolder
import app.tasks3.ResumeHandler
import locationevents.LocationEventListener
import logging.AppLogger

class LocationNotifier(val location: Location) : ListenerHolder.Notifier<LocationEventListener> {

    override fun onNotifyListenerFailed() {/* nothing to do */
    }

    override fun notifyListener(listener: LocationEventListener) {
        // Any listener that is not a ForwardingListener makes this cast throw ClassCastException
        // before anything is logged.
        val forwardingListener = listener as ResumeHandler.ForwardingListener
        AppLogger.debug("ValsaTorController onLocationChanged: $location")
        ResumeHandler.dispatchLocation(forwardingListener.owner, location)
    }
}
