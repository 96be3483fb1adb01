/*
 * Callback interface with two methods: one receives an ArrayList of added networks and the other a
 * List of removed ones.
 */
package solmetor;

import java.util.ArrayList;
import java.util.List;

public interface NetworkCallbacks {
    void onNetworksAdded(ArrayList networks);

    void onNetworksRemoved(List networks);

}
