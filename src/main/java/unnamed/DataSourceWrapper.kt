package unnamed

import android.content.Context
import androidx.media3.datasource.DataSource
import media.MediaHandler

/** The players' media handler over the cached data source factory. */
class DataSourceWrapper(val context: Context, val dataSourceFactory: DataSource.Factory) : MediaHandler
