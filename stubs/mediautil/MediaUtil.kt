// Stands in for Media3 extractor helpers under made-up names: SampleData (a sample's data), SeiConsumer (the SEI reader's
// consumer), MediaUtil.constrain (Util.constrainValue).
package mediautil

class SampleData(@JvmField val bytes: ByteArray)

interface SeiConsumer {
    fun releaseSample(time: Long, flags: SampleData)
}

object MediaUtil {
    @JvmStatic fun constrain(value: Long, min: Long, max: Long) = maxOf(min, minOf(value, max))
}
