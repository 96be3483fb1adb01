// Stands in for Media3 extractor pieces under made-up names: SampleOutput (a track output that keeps what it is given),
// SeiUtil.consume (hands a sample to each output), StreamInfo (sample rate and count) and TimestampConverter.
package extractor

import mediautil.SampleData

class SampleOutput {
    val samples = ArrayList<Pair<Long, SampleData>>()
}

object SeiUtil {
    @JvmStatic fun consume(time: Long, data: SampleData, outputs: Array<SampleOutput>) = outputs.forEach { it.samples.add(time to data) }
}

class StreamInfo(@JvmField val sampleRate: Long, @JvmField val totalSamples: Long)

interface TimestampConverter {
    fun clampPosition(position: Long): Long
}
