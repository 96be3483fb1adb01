// Stand-in for the Helpshift support SDK's host activity (com.helpshift.activities.HSMainActivity): the Helpshift
// artifact that is served (4.9.1) has no such class. It hosts the support web chat and keeps whether the chat
// handles back presses itself (k).
package com.helpshift.activities;

import androidx.fragment.app.FragmentActivity;

public class HSMainActivity extends FragmentActivity {
    public boolean webchatHandlesBack;

    public void k(boolean handlesBack) {
        webchatHandlesBack = handlesBack;
    }
}
