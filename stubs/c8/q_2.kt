// Stands in for Media3's DefaultHttpDataSource.Factory under the short name c8.q_2 (Y = allow cross-protocol redirects).
package c8

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource

@androidx.annotation.OptIn(markerClass = [androidx.media3.common.util.UnstableApi::class])
class q_2 : DataSource.Factory {
    @JvmField var Y = false

    override fun createDataSource(): DataSource =
        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(Y).createDataSource()
}
