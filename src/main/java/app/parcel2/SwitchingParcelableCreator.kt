/*
 * Rebuilds one of many object types from a Parcel, with the constructor's kind value choosing the
 * decoding branch for both createFromParcel and newArray. Branches use three wire formats:
 * safe-parcel records (a size header, a loop over field ids, then an end check), plain fields read
 * in a fixed order with int flags marking nullable values, and constructors that read the parcel
 * themselves. A Parcel carries no field names, so each branch must read exactly what the writer
 * wrote, in the same order and with the same widths. Any kind outside 0 to 28, negatives included,
 * is decoded as Price in both methods.
 */
package app.parcel2

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

import app.domain.entities.AdditionalResult
import app.domain.entities.Magic
import app.domain.entities.MagicAdditionalData
import app.domain.entities.MagicBlurHashImageData
import app.domain.entities.VideoConstraints

import app.media.parcel.ParcelableImage
import app.media.parcel.SourceRecordA
import app.media.parcel.SourceRecordB
import app.media.parcel.SourceRecordC
import app.media.parcel.SourceRecordE

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.location.LocationRequest

import state.ParcelableInt

import records.ConfigurationOptions
import records.ParcelableEntry
import records.PendingRecord
import records.PaymentDetails
import records.BundleHolder

import java.math.BigDecimal

import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

import app.analytics.events.StatusEnum
import app.analytics.events.CategoryEnum
import app.analytics.events.PaywallProduct
import app.analytics.events.MediaType
import app.analytics.events.GroupPhotoMeta
import app.analytics.events.Vector3
import app.analytics.events.NameValuePair
import app.analytics.events.PhotoConstraints
import app.analytics.events.AiProfileRegion
import app.analytics.events.DemographicCategory
import app.analytics.events.DemographicValue
import app.analytics.events.InputConstraints
import app.analytics.events.VideoSlide
import app.analytics.events.Price
import app.analytics.events.LocalizedText
import app.analytics.events.Platform
import app.analytics.events.SubscriptionPeriod

import signin.BundledStatus

/**
 * Parcelable creator shared by several types; [kind] selects which type is read and which array type is built.
 */
class SwitchingParcelableCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reading starts at the parcel's current position and must leave the position just past this
     * object. Nested reads such as Vector3 in kind 15 or AdditionalResult in kind 23 rely on that
     * and continue from where the inner read stopped.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                // The returned value is the absolute offset where this object's payload ends, not
                // its length. For example, a 40-byte payload whose header ends at position 108
                // gives 148, and the loop below stops there.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                // These initial values stay in effect for any field id missing from the stream. A
                // record holding only field 1 therefore keeps 3600000 for interval and
                // Int.MAX_VALUE for numUpdates.
                var priority = 102
                var interval = 3600000L
                var fastestInterval = 600000L
                var maxWaitTime = false
                var maxWaitTime2 = Long.MAX_VALUE
                var numUpdates = Int.MAX_VALUE
                var smallestDisplacement = 0f
                var expirationTime = 0L
                var internalFastestIntervalSet = false

                // Each header packs a field id and a size. Fields may come in any order, and if an
                // id appears twice the later value overwrites the earlier one.
                while (parcel.dataPosition() < validateObjectHeader) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> priority = SafeParcelReader.readInt(parcel, header)
                        2 -> interval = SafeParcelReader.readLong(parcel, header)
                        3 -> fastestInterval = SafeParcelReader.readLong(parcel, header)
                        4 -> maxWaitTime = SafeParcelReader.readBoolean(parcel, header)
                        5 -> maxWaitTime2 = SafeParcelReader.readLong(parcel, header)
                        6 -> numUpdates = SafeParcelReader.readInt(parcel, header)
                        7 -> smallestDisplacement = SafeParcelReader.readFloat(parcel, header)
                        8 -> expirationTime = SafeParcelReader.readLong(parcel, header)
                        9 -> internalFastestIntervalSet = SafeParcelReader.readBoolean(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // This throws if the reads did not land exactly on the computed end, so an overrun
                // or a short read fails here instead of corrupting the caller's next read.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // Values go to the setters as read: field 5 goes to setExpirationTime, field 8 to
                // setMaxWaitTime, and field 9 to setWaitForAccurateLocation.
                return LocationRequest().apply {
                    setPriority(priority)
                    setInterval(interval)
                    // The field 3 value is applied only when field 4 was read as true. Otherwise
                    // the LocationRequest keeps the fastest interval it was constructed with.
                    if (maxWaitTime) setFastestInterval(fastestInterval)
                    setExpirationTime(maxWaitTime2)
                    setNumUpdates(numUpdates)
                    setSmallestDisplacement(smallestDisplacement)
                    setMaxWaitTime(expirationTime)
                    setWaitForAccurateLocation(internalFastestIntervalSet)
                }
            }
            1 -> {
                // The constructor consumes its own part of the parcel first, and one more int is
                // read afterwards into x, so these two steps cannot be swapped.
                val result = ParcelableInt(parcel)
                result.x = parcel.readInt()
                return result
            }
            2 -> {
                val resultCode = parcel.readInt()
                // An int of 0 means no Intent was written; any other value means an Intent follows
                // immediately.
                val data = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
                return ActivityResult(resultCode, data)
            }
            3 -> {
                // The non-null assertion makes a parcel holding a null IntentSender throw, while
                // the fill-in Intent may be null.
                val intentSender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val fillInIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                return IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues)
            }
            // For kinds 4 to 8 the whole layout is defined by each type's parcel constructor; this
            // branch adds no reads of its own.
            4 -> return SourceRecordA(parcel)
            5 -> return SourceRecordB(parcel)
            6 -> return SourceRecordC(parcel)
            7 -> return ParcelableImage(parcel)
            8 -> return SourceRecordE(parcel)
            9 -> {
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                var wrappedKey: Bundle? = null
                var version = 0
                var sessionId = 0

                // This uses the same header loop as kind 0. Ids other than 1, 2 and 3 are skipped
                // using the size in their header.
                while (parcel.dataPosition() < validateObjectHeader) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> version = SafeParcelReader.readInt(parcel, header)
                        2 -> sessionId = SafeParcelReader.readInt(parcel, header)
                        3 -> wrappedKey = SafeParcelReader.createBundle(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                return BundledStatus(version, sessionId, wrappedKey)
            }
            10 -> {
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                var accountName: String? = null
                var signInOptions: GoogleSignInOptions? = null

                while (parcel.dataPosition() < validateObjectHeader) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        // Only field ids 2 and 5 are kept; every other id, including 1, 3 and 4,
                        // is skipped.
                        2 -> accountName = SafeParcelReader.createString(parcel, header)
                        5 -> signInOptions = SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // Both fields are required: if either id is absent, its variable is still null and
                // the assertion throws.
                return SignInConfiguration(accountName!!, signInOptions!!)
            }
            11 -> {
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                var orderId: String? = null
                var packageName: String? = null
                var basePriceAmountMicros: ConfigurationOptions? = null
                var introductoryPriceAmountMicros = 0L
                var enabled = false
                var offerType: String? = null
                var offerId: ParcelableEntry? = null
                var saveFirebaseEvent = 0L
                var preferPublisherBilling: ParcelableEntry? = null
                var normalLocalized = 0L
                var thirdEntry: ParcelableEntry? = null

                // Ids 2 to 12 are read, and id 1 or anything above 12 is skipped. The constructor
                // receives the values in id order.
                while (parcel.dataPosition() < validateObjectHeader) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        2 -> orderId = SafeParcelReader.createString(parcel, header)
                        3 -> packageName = SafeParcelReader.createString(parcel, header)
                        4 -> basePriceAmountMicros = SafeParcelReader.createParcelable(parcel, header, ConfigurationOptions.CREATOR)
                        5 -> introductoryPriceAmountMicros = SafeParcelReader.readLong(parcel, header)
                        6 -> enabled = SafeParcelReader.readBoolean(parcel, header)
                        7 -> offerType = SafeParcelReader.createString(parcel, header)
                        8 -> offerId = SafeParcelReader.createParcelable(parcel, header, ParcelableEntry.CREATOR)
                        9 -> saveFirebaseEvent = SafeParcelReader.readLong(parcel, header)
                        10 -> preferPublisherBilling = SafeParcelReader.createParcelable(parcel, header, ParcelableEntry.CREATOR)
                        11 -> normalLocalized = SafeParcelReader.readLong(parcel, header)
                        12 -> thirdEntry = SafeParcelReader.createParcelable(parcel, header, ParcelableEntry.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                return PaymentDetails(orderId, packageName, basePriceAmountMicros, introductoryPriceAmountMicros, enabled, offerType, offerId, saveFirebaseEvent, preferPublisherBilling, normalLocalized, thirdEntry)
            }
            12 -> {
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                var extras: Bundle? = null
                while (parcel.dataPosition() < validateObjectHeader) {
                    val header = SafeParcelReader.readHeader(parcel)
                    // Only id 1 is kept. A repeated id 1 replaces the earlier Bundle, and an
                    // absent one leaves extras null.
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header)
                    } else {
                        extras = SafeParcelReader.createBundle(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                return BundleHolder(extras)
            }
            13 -> {
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                var entryId: String? = null
                var expiresAt = 0L
                // This local shadows the class property kind inside this branch only. The outer
                // when has already selected the branch, so the shadowing does not change dispatch.
                var kind = 0

                while (parcel.dataPosition() < validateObjectHeader) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> entryId = SafeParcelReader.createString(parcel, header)
                        2 -> expiresAt = SafeParcelReader.readLong(parcel, header)
                        3 -> kind = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // The constructor takes the field 3 value first, even though that field is the
                // last id read.
                return PendingRecord(kind, entryId, expiresAt)
            }
            14 -> {
                val value = parcel.readString()
                val note = parcel.readString()
                // Both strings must be non-null, or the assertions throw after both reads have
                // already consumed their bytes.
                return AdditionalResult(value!!, note!!)
            }
            15 -> {
                val name = parcel.readString()
                // The Vector3 follows the name directly, with no presence flag, so it can never be
                // null here.
                val referencePosition = Vector3.CREATOR.createFromParcel(parcel) as Vector3
                return AiProfileRegion(name!!, referencePosition)
            }
            16 -> {
                // The three doubles are read in x, y, z order, which uses 24 bytes of the parcel.
                val x = parcel.readDouble()
                val y = parcel.readDouble()
                val z = parcel.readDouble()
                return Vector3(x, y, z)
            }
            17 -> {
                // The enum is stored by its constant name. An unknown name makes valueOf throw
                // IllegalArgumentException, and a null string fails the assertion first.
                return StatusEnum.valueOf(parcel.readString()!!)
            }
            18 -> {
                val name = parcel.readString()
                val photoId = parcel.readString()
                val originalFileName = parcel.readString()
                return GroupPhotoMeta(name!!, photoId!!, originalFileName!!)
            }
            19 -> {
                // The two values are read back to back through their own CREATORs, with no
                // presence flags, so neither can be null.
                val typeItem = DemographicCategory.CREATOR.createFromParcel(parcel)
                val subTypeItem = DemographicValue.CREATOR.createFromParcel(parcel)
                return NameValuePair(typeItem, subTypeItem)
            }
            20 -> {
                return DemographicCategory.valueOf(parcel.readString()!!)
            }
            21 -> {
                return DemographicValue.valueOf(parcel.readString()!!)
            }
            22 -> {
                // Each nullable nested object is preceded by an int flag, and a flag of 0 consumes
                // nothing further. For example, the ints 0 and 1 give a null first value and a
                // VideoConstraints read from the bytes that follow.
                val widthCentimeters = if (parcel.readInt() != 0) parcelableCreator<PhotoConstraints>().createFromParcel(parcel) else null
                val videoSlide = if (parcel.readInt() != 0) VideoConstraints.CREATOR.createFromParcel(parcel) else null
                return InputConstraints(widthCentimeters, videoSlide)
            }
            23 -> {
                val id = parcel.readString()
                val subjectText = parcel.readString()
                val body = parcel.readString()
                val additionalData = parcel.readString()
                val image = parcel.readString()
                val videoUrl = parcel.readString()
                val preview = parcel.readString()
                val originalFileName = parcel.readString()
                val action = parcel.readString()
                val promptText = parcel.readString()
                val seed = parcel.readString()
                val sessionId = parcel.readString()
                // The label is a flag int, then, only if the flag is non-zero, the enum's name
                // string.
                val label = if (parcel.readInt() == 0) null else CategoryEnum.valueOf(parcel.readString()!!)
                val blurHash = if (parcel.readInt() != 0) MagicBlurHashImageData.CREATOR.createFromParcel(parcel) else null
                val widthCentimeters = if (parcel.readInt() != 0) MagicAdditionalData.CREATOR.createFromParcel(parcel) else null
                // The list layout is a presence flag, then a count, then that many
                // AdditionalResult records. A count of 3 triggers three nested reads, a count of 0
                // gives an empty list, and a negative count makes the ArrayList constructor throw.
                val originalFileName2 = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<AdditionalResult>(size).apply {
                        for (i in 0 until size) {
                            add(AdditionalResult.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
                // All twelve strings are required. Any null among them throws here, after every
                // field, including the nested ones, has been consumed.
                return Magic(id!!, subjectText!!, body!!, additionalData!!, image!!, videoUrl!!, preview!!, originalFileName!!, action!!, promptText!!, seed!!, sessionId!!, label, blurHash, widthCentimeters, originalFileName2)
            }
            24 -> {
                val photoId = parcel.readString()
                val channelId = parcel.readString()
                val listName = parcel.readString()
                return MagicAdditionalData(photoId!!, channelId!!, listName!!)
            }
            25 -> {
                return MediaType.valueOf(parcel.readString()!!)
            }
            26 -> {
                val id = parcel.readString()
                val key = parcel.readString()
                // Some required strings are asserted as soon as they are read and others only at
                // construction. Either way a null ends decoding with an exception.
                val method = parcel.readString()!!
                // The two LocalizedText values are read inline without presence flags, between the
                // third and fourth strings.
                val first = LocalizedText.CREATOR.createFromParcel(parcel)
                val second = LocalizedText.CREATOR.createFromParcel(parcel)
                val value = parcel.readString()
                val third = parcel.readString()!!
                val url = parcel.readString()
                // The platform is stored by constant name and resolved with valueOf, so an unknown
                // name throws.
                val platform = Platform.valueOf(parcel.readString()!!)
                val action = parcel.readString()!!
                val blurHash = if (parcel.readInt() != 0) MagicBlurHashImageData.CREATOR.createFromParcel(parcel) else null
                return VideoSlide(id!!, key!!, method, first, second, value!!, third, url!!, platform, action, blurHash)
            }
            27 -> {
                val orderId = parcel.readString()!!
                val key = parcel.readString()
                val packageDescriptor = Price.CREATOR.createFromParcel(parcel)
                // A nullable primitive is an int flag followed by the value only when the flag is
                // non-zero. The ints 1 and then the double 2.5 give 2.5, while a flag of 0 gives
                // null and consumes no double.
                val offerId = if (parcel.readInt() != 0) parcel.readDouble() else null
                val token = if (parcel.readInt() != 0) parcel.readInt() else null
                val type = parcel.readInt()
                val expirationTime = if (parcel.readInt() != 0) parcel.readDouble() else null
                // Each boolean takes a full int, and any non-zero value reads as true.
                val userConfirmation = parcel.readInt() != 0
                val isSubscription = parcel.readInt() != 0
                val purchaseCompleted = parcel.readInt() != 0
                val subscription = parcel.readString()!!
                val label = parcel.readString()
                val title = if (parcel.readInt() != 0) SubscriptionPeriod.CREATOR.createFromParcel(parcel) else null
                // A list written as null comes back as null, so features may be null.
                val features = parcel.createStringArrayList()
                return PaywallProduct(orderId, key, packageDescriptor, offerId, token, type, expirationTime, userConfirmation, isSubscription, purchaseCompleted, subscription, label, title, features)
            }
            28 -> {
                // Two ints encode a nullable boolean. The ints 1 and 0 give false, 1 and 7 give
                // true, and a single 0 gives null without reading a second int.
                val allowCamera = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val acceptableMimeTypes = if (parcel.readInt() != 0) parcel.readInt() else null
                return PhotoConstraints(allowCamera, acceptableMimeTypes)
            }
            else -> {
                // Any kind not matched above lands here. The three strings are read before the
                // BigDecimal, but the constructor takes the decimal first.
                val amount = parcel.readString()!!
                val currencyCode = parcel.readString()!!
                val currencySymbol = parcel.readString()!!
                // The amount is decoded with Java serialization. A null or any other class makes
                // the cast throw.
                val decimalAmount = parcel.readSerializable() as BigDecimal
                return Price(decimalAmount, amount, currencyCode, currencySymbol)
            }
        }
    }

    /**
     * The array's element class matches the type that createFromParcel builds for the same kind,
     * so callers that cast the result to a typed array succeed.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            // The cast at the end is unchecked. It succeeds at runtime because JVM arrays of
            // reference types are covariant with Object arrays.
            0 -> arrayOfNulls<LocationRequest>(size)
            1 -> arrayOfNulls<ParcelableInt>(size)
            2 -> arrayOfNulls<ActivityResult>(size)
            3 -> arrayOfNulls<IntentSenderRequest>(size)
            4 -> arrayOfNulls<SourceRecordA>(size)
            5 -> arrayOfNulls<SourceRecordB>(size)
            6 -> arrayOfNulls<SourceRecordC>(size)
            7 -> arrayOfNulls<ParcelableImage>(size)
            8 -> arrayOfNulls<SourceRecordE>(size)
            9 -> arrayOfNulls<BundledStatus>(size)
            10 -> arrayOfNulls<SignInConfiguration>(size)
            11 -> arrayOfNulls<PaymentDetails>(size)
            12 -> arrayOfNulls<BundleHolder>(size)
            13 -> arrayOfNulls<PendingRecord>(size)
            14 -> arrayOfNulls<AdditionalResult>(size)
            15 -> arrayOfNulls<AiProfileRegion>(size)
            16 -> arrayOfNulls<Vector3>(size)
            17 -> arrayOfNulls<StatusEnum>(size)
            18 -> arrayOfNulls<GroupPhotoMeta>(size)
            19 -> arrayOfNulls<NameValuePair>(size)
            20 -> arrayOfNulls<DemographicCategory>(size)
            21 -> arrayOfNulls<DemographicValue>(size)
            22 -> arrayOfNulls<InputConstraints>(size)
            23 -> arrayOfNulls<Magic>(size)
            24 -> arrayOfNulls<MagicAdditionalData>(size)
            25 -> arrayOfNulls<MediaType>(size)
            26 -> arrayOfNulls<VideoSlide>(size)
            27 -> arrayOfNulls<PaywallProduct>(size)
            28 -> arrayOfNulls<PhotoConstraints>(size)
            else -> arrayOfNulls<Price>(size)
        } as Array<Any?>
    }
}
