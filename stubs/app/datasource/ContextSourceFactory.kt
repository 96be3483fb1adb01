// Stand-in: Media3's DefaultDataSource.Factory (local, asset and content sources, else the HTTP one) under the made-up
// name app.datasource.ContextSourceFactory.
package app.datasource

import android.content.Context
import app.network.HttpSourceFactory

class ContextSourceFactory(val context: Context, val upstream: HttpSourceFactory)
