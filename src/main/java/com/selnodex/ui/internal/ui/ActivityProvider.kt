/*
 * Supplies the activity found from the stored context, looked up anew on each call.
 */
package com.selnodex.ui.internal.ui

import android.app.Activity
import android.content.Context
import com.selnodex.ui.internal.utils.getActivityOrNull

internal class ActivityProvider(
    private val context: Context
) : () -> Activity {

    override fun invoke(): Activity {
        return context.getActivityOrNull()!!
    }
}
