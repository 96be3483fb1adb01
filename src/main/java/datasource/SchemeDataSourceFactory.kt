package datasource

import android.net.Uri
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener

/**
 * The players' upstream source: asset:// URIs are read by the asset source that [assetDataSourceFactory] makes,
 * every other URI by [httpDataSourceFactory].
 */
@androidx.annotation.OptIn(markerClass = [UnstableApi::class])
class SchemeDataSourceFactory : DataSource.Factory {
    var httpDataSourceFactory: DataSource.Factory? = null
    var assetDataSourceFactory: Function0<*>? = null

    override fun createDataSource(): DataSource = SchemeDataSource()

    private inner class SchemeDataSource : DataSource {
        private var current: DataSource? = null
        private val listeners = ArrayList<TransferListener>()

        override fun addTransferListener(transferListener: TransferListener) {
            listeners.add(transferListener)
        }

        override fun open(dataSpec: DataSpec): Long {
            val source = if (dataSpec.uri.scheme == "asset") assetDataSourceFactory!!.invoke() as DataSource
            else httpDataSourceFactory!!.createDataSource()
            listeners.forEach(source::addTransferListener)
            current = source
            return source.open(dataSpec)
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int = current!!.read(buffer, offset, length)

        override fun getUri(): Uri? = current?.uri

        override fun close() {
            current?.close()
            current = null
        }
    }
}
