/*
 * Decodes one of several parcelable types from an Android Parcel, with the integer kind fixed at
 * construction choosing the type. Kinds 4 to 7 read the SafeParcel layout: an object header giving
 * where the object ends, then tagged fields in any order, where unknown ids are skipped and the
 * final position is checked. All other kinds read values positionally, so each read must match the
 * order in which the writer wrote them. MagicItem, MagicFrame and a few others call nested
 * creators in the middle of their own reads. newArray uses the same kind-to-type mapping, so
 * arrays and single instances always agree.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import app.domain.entities.CommunityMetrics
import app.domain.entities.CommunityType
import app.domain.entities.ExpectedInputType
import app.domain.entities.MagicBlurHashImageData
import app.domain.entities.MagicEffect
import app.domain.entities.MagicFrame
import app.domain.entities.MagicItem
import app.domain.entities.MagicItemAuthor
import app.domain.entities.OutputMediaType
import app.domain.entities.PhotoReelTemplate
import app.domain.entities.StyleInputPlaceholder
import app.domain.entities.TemplateHint

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.perf.metrics.Trace

import app.media.parcel.StreamConfig
import app.media.parcel.StreamSource

import payload.ResultPayload

import records.BundleWrapper
import records.ConfigurationOptions
import records.ExtendedRecord
import records.ParcelableEntry

import app.analytics.events.AiProfileRegion
import app.analytics.events.Badge
import app.analytics.events.LocalizedText
import app.analytics.events.MagicAudio
import app.analytics.events.MediaType2

import timing.TimeRange

import di.IndexHolder

import metadata.MetadataRecord

import java.time.LocalDateTime

import kotlinx.parcelize.parcelableCreator

/**
 * Shared [Parcelable.Creator] that builds one of several parcelable types, selected by [kind].
 */
class ParcelCreatorDispatcher(
    val kind: Int
) : Parcelable.Creator<Any> {
    /**
     * Every call branches on kind. Each read advances the parcel's data position, so a branch must
     * consume exactly the values its writer produced, in the same order. If one read is skipped or
     * extra, every later read in the same parcel is misaligned, including reads made by any
     * enclosing creator.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // All decoding is left to Trace's own parcel constructor, with false passed as its second
        // argument.
        0 -> Trace(parcel, false)
        1 -> StreamSource(parcel)
        // Reads three ints and then four strings, in that order. The last three constructor
        // arguments are fixed at null, null and false, and nothing more is read from the parcel
        // for them.
        2 -> StreamConfig(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            null,
            null,
            false
        )
        3 -> ResultPayload(parcel)
        4 -> {
            // validateObjectHeader reads this object's header and returns the absolute position
            // where its data ends. The loop below stops at that position instead of counting
            // fields.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var bundle: Bundle? = null

            while (parcel.dataPosition() < end) {
                // Each field header packs a field id and the field's size. getFieldId pulls out
                // the id, and the size lets unknown fields be skipped without understanding them.
                val header = SafeParcelReader.readHeader(parcel)
                // Only field 2 is used. Every other id is skipped by its declared size. If field 2
                // never appears, bundle stays null. If it appears twice, the later one wins.
                if (SafeParcelReader.getFieldId(header) != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header)
                } else {
                    bundle = SafeParcelReader.createBundle(parcel, header)
                }
            }
            // ensureAtEnd fails unless the position is exactly at end, so a field whose declared
            // size runs past the object is reported instead of silently corrupting later reads.
            SafeParcelReader.ensureAtEnd(parcel, end)
            BundleWrapper(bundle)
        }
        5 -> {
            // Same SafeParcel loop as kind 4, with four fields. Any field that is absent keeps the
            // initial value set here, for example sourceDuration stays 0.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var name: String? = null
            var sourceOffsetX: BundleWrapper? = null
            var sourceTimeMicros: String? = null
            var sourceDuration = 0L

            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    2    -> name = SafeParcelReader.createString(parcel, header)
                    // Field 3 is a nested parcelable, decoded through BundleWrapper.CREATOR inside
                    // the region covered by this field's header.
                    3    -> sourceOffsetX = SafeParcelReader.createParcelable(parcel, header, BundleWrapper.CREATOR)
                    4    -> sourceTimeMicros = SafeParcelReader.createString(parcel, header)
                    5    -> sourceDuration = SafeParcelReader.readLong(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            ParcelableEntry(
                name,
                sourceOffsetX,
                sourceTimeMicros,
                sourceDuration
            )
        }
        // Field ids 1 to 8 each fill one local. The constructor takes them in field id order, with
        // frameRate from field 1 first and frameCount from field 8 last, not in the order the
        // locals are declared.
        6 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var name: String? = null
            var sourceOffsetX: String? = null
            // Fields 4, 5 and 8 use the boxed Long, Float and Double readers, so a field that is
            // absent stays null and can be told apart from a zero value.
            var sourceTimeMicros: Long? = null
            var sourceDuration: String? = null
            var sourceWidth: Float? = null
            var frameCount: Double? = null
            // frameRate and longValue are primitives, so if fields 1 or 3 are absent they stay at
            // 0.
            var frameRate = 0
            var longValue = 0L

            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> {
                        frameRate = SafeParcelReader.readInt(parcel, header)
                    }
                    2 -> {
                        name = SafeParcelReader.createString(parcel, header)
                    }
                    3 -> {
                        longValue = SafeParcelReader.readLong(parcel, header)
                    }
                    4 -> {
                        sourceTimeMicros = SafeParcelReader.readLongObject(parcel, header)
                    }
                    5 -> {
                        sourceWidth = SafeParcelReader.readFloatObject(parcel, header)
                    }
                    6 -> {
                        sourceOffsetX = SafeParcelReader.createString(parcel, header)
                    }
                    7 -> {
                        sourceDuration = SafeParcelReader.createString(parcel, header)
                    }
                    8 -> {
                        frameCount = SafeParcelReader.readDoubleObject(parcel, header)
                    }
                    else -> {
                        SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            ConfigurationOptions(
                frameRate,
                name,
                longValue,
                sourceTimeMicros,
                sourceWidth,
                sourceOffsetX,
                sourceDuration,
                frameCount
            )
        }
        // A much wider SafeParcel record. The when below handles ids 2 to 36 except 17, 20 and 33.
        // Those three, and any unknown id, fall into the else branch and are skipped by size.
        7 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var name: String? = null
            var sourceOffsetX: String? = null
            var sourceTimeMicros: String? = null
            var sourceDuration: String? = null
            var sourceWidth = 0L
            var sourceHeight = 0L
            var frameCount: String? = null
            // frameRate and cacheConfigFetchTimeoutMs start as true, so leaving out fields 9 or 16
            // yields true rather than false.
            var frameRate = true
            var theme = false
            // Kept as is unless field 11 overrides it.
            var markerValue = -2147483648L
            var channelId: String? = null
            var metadataResponse = 0L
            var responseTime = 0L
            var maxCacheSize = 0
            var cacheMaxAgeMs = false
            var cacheConfigFetchTimeoutMs = true
            var androidApiVersion: String? = null
            var minCacheSize: Boolean? = null
            var lastCacheFetchTimeMs = 0L
            var cachedSessionData: ArrayList<String>? = null
            var encryptedDataCache: String? = null
            var encryptedDataCacheTtlMs: String? = ""
            var encryptionKey: String? = ""
            var encryptedDataCacheFetchTimeMs: String? = null
            var androidApiLevel = false
            var configurationTimestamp = 0L
            // When field 30 is absent, sessionId is passed on as 100 rather than 0.
            var sessionId = 100
            var sessionToken: String? = ""
            var encryptedDataCacheFetchResponseTimeMs = 0
            var encryptedDataCacheFetchCount = 0L
            var forceCacheFetch: String? = null
            var fetchInProgress: String? = ""

            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(header)) {
                    2 -> {
                        name = SafeParcelReader.createString(parcel, header)
                    }
                    3 -> {
                        sourceOffsetX = SafeParcelReader.createString(parcel, header)
                    }
                    4 -> {
                        sourceTimeMicros = SafeParcelReader.createString(parcel, header)
                    }
                    5 -> {
                        sourceDuration = SafeParcelReader.createString(parcel, header)
                    }
                    6 -> {
                        sourceWidth = SafeParcelReader.readLong(parcel, header)
                    }
                    7 -> {
                        sourceHeight = SafeParcelReader.readLong(parcel, header)
                    }
                    8 -> {
                        frameCount = SafeParcelReader.createString(parcel, header)
                    }
                    9 -> {
                        // Field 9 sets frameRate and field 10 sets cacheMaxAgeMs. Note that theme
                        // comes from field 18, not from the field next to these two.
                        frameRate = SafeParcelReader.readBoolean(parcel, header)
                    }
                    10 -> {
                        cacheMaxAgeMs = SafeParcelReader.readBoolean(parcel, header)
                    }
                    11 -> {
                        markerValue = SafeParcelReader.readLong(parcel, header)
                    }
                    12 -> {
                        channelId = SafeParcelReader.createString(parcel, header)
                    }
                    13 -> {
                        metadataResponse = SafeParcelReader.readLong(parcel, header)
                    }
                    14 -> {
                        responseTime = SafeParcelReader.readLong(parcel, header)
                    }
                    15 -> {
                        maxCacheSize = SafeParcelReader.readInt(parcel, header)
                    }
                    16 -> {
                        cacheConfigFetchTimeoutMs = SafeParcelReader.readBoolean(parcel, header)
                    }
                    18 -> {
                        theme = SafeParcelReader.readBoolean(parcel, header)
                    }
                    19 -> {
                        androidApiVersion = SafeParcelReader.createString(parcel, header)
                    }
                    21 -> {
                        // readBooleanObject gives a nullable Boolean, so minCacheSize is null when
                        // field 21 is absent.
                        minCacheSize = SafeParcelReader.readBooleanObject(parcel, header)
                    }
                    22 -> {
                        lastCacheFetchTimeMs = SafeParcelReader.readLong(parcel, header)
                    }
                    23 -> {
                        // createStringList reads the whole list in this one field, and
                        // cachedSessionData stays null if field 23 is absent.
                        cachedSessionData = SafeParcelReader.createStringList(parcel, header)
                    }
                    24 -> {
                        encryptedDataCache = SafeParcelReader.createString(parcel, header)
                    }
                    25 -> {
                        encryptedDataCacheTtlMs = SafeParcelReader.createString(parcel, header)
                    }
                    26 -> {
                        encryptionKey = SafeParcelReader.createString(parcel, header)
                    }
                    27 -> {
                        encryptedDataCacheFetchTimeMs = SafeParcelReader.createString(parcel, header)
                    }
                    28 -> {
                        androidApiLevel = SafeParcelReader.readBoolean(parcel, header)
                    }
                    29 -> {
                        configurationTimestamp = SafeParcelReader.readLong(parcel, header)
                    }
                    30 -> {
                        sessionId = SafeParcelReader.readInt(parcel, header)
                    }
                    31 -> {
                        sessionToken = SafeParcelReader.createString(parcel, header)
                    }
                    32 -> {
                        encryptedDataCacheFetchResponseTimeMs = SafeParcelReader.readInt(parcel, header)
                    }
                    34 -> {
                        encryptedDataCacheFetchCount = SafeParcelReader.readLong(parcel, header)
                    }
                    35 -> {
                        forceCacheFetch = SafeParcelReader.createString(parcel, header)
                    }
                    36 -> {
                        fetchInProgress = SafeParcelReader.createString(parcel, header)
                    }
                    else -> {
                        SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
            }
            // Same end-of-object check as the other SafeParcel branches. A size mismatch fails
            // here before any ExtendedRecord is built.
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Arguments are passed in ascending field id order (2 through 36, skipping the
            // unhandled ids), which differs from the order the locals were declared in. For
            // example, cacheMaxAgeMs (field 10) comes before theme (field 18).
            ExtendedRecord(
                name,
                sourceOffsetX,
                sourceTimeMicros,
                sourceDuration,
                sourceWidth,
                sourceHeight,
                frameCount,
                frameRate,
                cacheMaxAgeMs,
                markerValue,
                channelId,
                metadataResponse,
                responseTime,
                maxCacheSize,
                cacheConfigFetchTimeoutMs,
                theme,
                androidApiVersion,
                minCacheSize,
                lastCacheFetchTimeMs,
                cachedSessionData,
                encryptedDataCache,
                encryptedDataCacheTtlMs,
                encryptionKey,
                encryptedDataCacheFetchTimeMs,
                androidApiLevel,
                configurationTimestamp,
                sessionId,
                sessionToken,
                encryptedDataCacheFetchResponseTimeMs,
                encryptedDataCacheFetchCount,
                forceCacheFetch,
                fetchInProgress
            )
        }
        // A boolean is stored as an int. Any nonzero value, for example 2, decodes as true.
        8 -> CommunityMetrics(
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt()
        )
        9 -> LocalizedText(
            parcel.readString(),
            parcel.readString()
        )
        // Seven strings, read positionally. Any of them may be null.
        10 -> MagicAudio(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        // Two strings and then two ints, in that order.
        11 -> MagicBlurHashImageData(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
        )
        // The string list comes last and is read with createStringArrayList after the three
        // strings.
        12 -> MagicEffect(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )
        13 -> {
            // The layout is a double, then a count, then that many MagicEffect records written
            // inline with no null flags. A count of 0 gives an empty list. A negative count makes
            // the ArrayList constructor throw.
            val duration = parcel.readDouble()
            val size = parcel.readInt()
            val requestTime = ArrayList<MagicEffect>(size)
            for (index in 0 until size) {
                requestTime.add(MagicEffect.CREATOR.createFromParcel(parcel))
            }
            MagicFrame(duration, requestTime)
        }
        14 -> {
            // The count and the int elements come before the label, even though Badge takes the
            // label first.
            val size = parcel.readInt()
            val durationMillis = ArrayList<Int>(size)
            for (index in 0 until size) {
                durationMillis.add(parcel.readInt())
            }
            val label = parcel.readString()
            Badge(label, durationMillis)
        }
        // Each nullable nested object is preceded by an int flag, where 0 means null and nothing
        // follows. MagicAudio has no flag and is always decoded. The TemplateHint at the end tests
        // the flag as nonzero, which gives the same result.
        15 -> MagicItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            MagicAudio.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MagicBlurHashImageData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MagicBlurHashImageData.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            run {
                // Frame and badge lists have no null flag. There is only a count and then that
                // many records decoded by each type's creator.
                val size = parcel.readInt()
                ArrayList<MagicFrame>(size).apply { repeat(size) { add(MagicFrame.CREATOR.createFromParcel(parcel)) } }
            },
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            run {
                val size = parcel.readInt()
                ArrayList<Badge>(size).apply { repeat(size) { add(Badge.CREATOR.createFromParcel(parcel)) } }
            },
            MediaType2.valueOf(parcel.readString()!!),
            MediaType2.valueOf(parcel.readString()!!),
            ExpectedInputType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else PhotoReelTemplate.CREATOR.createFromParcel(parcel),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readSerializable() as LocalDateTime,
            parcel.createStringArrayList(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else MagicItemAuthor.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CommunityMetrics.CREATOR.createFromParcel(parcel),
            CommunityType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            OutputMediaType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else run {
                // Unlike the other lists, the AiProfileRegion list has its own null flag. When the
                // flag is 0, no count is read and the argument is null.
                val size = parcel.readInt()
                ArrayList<AiProfileRegion>(size).apply { repeat(size) { add(parcelableCreator<AiProfileRegion>().createFromParcel(parcel)) } }
            },
            run {
                // Each placeholder is read with readParcelable, which reads a class name for each
                // entry and resolves it through MagicItem's class loader. Entries can therefore be
                // null or of any Parcelable type.
                val size = parcel.readInt()
                ArrayList<Parcelable?>(size).apply {
                    repeat(size) { add(parcel.readParcelable<Parcelable>(MagicItem::class.java.classLoader)) }
                }
            } as List<StyleInputPlaceholder>,
            if (parcel.readInt() != 0) TemplateHint.CREATOR.createFromParcel(parcel) else null
        )
        // Nine strings, read positionally.
        16 -> MagicItemAuthor(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        // Two longs, read in constructor order.
        17 -> TimeRange(
            parcel.readLong(),
            parcel.readLong()
        )
        // A single int.
        18 -> IndexHolder(parcel.readInt())
        else -> MetadataRecord(
            parcel.readString()!!,
            run {
                // This branch handles every kind not matched above, including negative values and
                // values over 18. It reads a non-null string, a count, and then that many key and
                // value pairs, all of which must be non-null. LinkedHashMap keeps the parcel's
                // order. A repeated key keeps its first position but takes the later value.
                val size = parcel.readInt()
                LinkedHashMap<String, String>(size).apply {
                    for (index in 0 until size) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
            }
        )
    }

    /**
     * Uses the same mapping as createFromParcel, so a given kind always produces an array of the
     * type it decodes. Every slot starts out null, and out-of-range kinds also fall back to
     * MetadataRecord.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<Trace>(size)
        1 -> arrayOfNulls<StreamSource>(size)
        2 -> arrayOfNulls<StreamConfig>(size)
        3 -> arrayOfNulls<ResultPayload>(size)
        4 -> arrayOfNulls<BundleWrapper>(size)
        5 -> arrayOfNulls<ParcelableEntry>(size)
        6 -> arrayOfNulls<ConfigurationOptions>(size)
        7 -> arrayOfNulls<ExtendedRecord>(size)
        8 -> arrayOfNulls<CommunityMetrics>(size)
        9 -> arrayOfNulls<LocalizedText>(size)
        10 -> arrayOfNulls<MagicAudio>(size)
        11 -> arrayOfNulls<MagicBlurHashImageData>(size)
        12 -> arrayOfNulls<MagicEffect>(size)
        13 -> arrayOfNulls<MagicFrame>(size)
        14 -> arrayOfNulls<Badge>(size)
        15 -> arrayOfNulls<MagicItem>(size)
        16 -> arrayOfNulls<MagicItemAuthor>(size)
        17 -> arrayOfNulls<TimeRange>(size)
        18 -> arrayOfNulls<IndexHolder>(size)
        else -> arrayOfNulls<MetadataRecord>(size)
    }
}
