package app.remoteconfig

import android.content.Context

/** The application context, held as one definition of the app module (DataServicesDefinition case 8). */
class AppContextHolder(val context: Context)
