/*
 * Dispatches Binder transactions for several kinds of service and callback stubs through one
 * onTransact. It picks a branch by stubId, checks the interface token for ordinary codes, and
 * reads the arguments for each code in a fixed order. Before calling the matching method on the
 * subclass, it confirms with enforceNoUnreadData that no bytes are left over. Branches 2 and 6
 * hand decoding to the abstract handleTransact and handleTransactNoReply, while branches 3, 4 and
 * 5 decode inline for their own subclasses. Any other stubId goes straight to the framework's
 * Binder.onTransact.
 */
package app.core

import android.app.PendingIntent
import android.os.BadParcelableException
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import app.util4.BundleCallbackStub
import com.google.android.gms.common.api.Status
import parcelhelpers.ParcelHelper
import results.AccountInfo
import results.AuthInfo
import results.ChannelSessionInfo
import results.ConfigInfo
import results.ConsentInfo
import results.ContentInfo2
import results.DeviceInfo
import results.ErrorInfo
import results.FeatureInfo
import results.MetaInfo
import results.PlayerStateInfo
import results.ProgressInfo
import results.SessionInfo
import results.StateChange
import results.TicketInfo
import review.ReviewInfo2
import review.ReviewServiceImpl
import reviewtasks.ReviewPostTask
import statuscallbacks.StatusCallbackStub

/**
 * stubId chooses the decoding branch in onTransact, and a branch casts this to a fixed subclass. A
 * subclass must therefore pass the id that matches its own type, or the cast throws
 * ClassCastException on the first transaction.
 */
abstract class RemoteServiceStub(
    val stubId: Int
) : Binder(), IInterface {

    companion object {
        /**
         * Rejects a parcel that carries more bytes than the handler read. For example, if a caller
         * appends an extra int after the expected arguments, dataAvail reports 4 and the
         * transaction fails with BadParcelableException before any callback runs.
         */
        fun enforceNoUnreadData(data: Parcel) {
            if (data.dataAvail() > 0) {
                val unread = data.dataAvail()
                throw BadParcelableException(
                    "Parcel data not fully consumed, unread size: $unread"
                )
            }
        }
    }

    /**
     * Called for stubId 2 after the interface token is checked. The subclass reads the arguments
     * for code, may write a result to reply, and returns false for codes it does not know.
     */
    abstract fun handleTransact(code: Int, data: Parcel, reply: Parcel?): Boolean

    /**
     * Called for stubId 6. It gets no reply parcel, so the subclass can only consume arguments and
     * cannot return data to the caller.
     */
    abstract fun handleTransactNoReply(code: Int, data: Parcel): Boolean

    /**
     * attachInterface records the descriptor, which interfaceDescriptor later returns for
     * enforceInterface, and lets queryLocalInterface hand back this object to in-process callers.
     * Stubs built through the primary constructor alone skip this registration.
     */
    constructor(
        interfaceDescriptor: String,
        stubId: Int
    ) : this(stubId) {
        attachInterface(this, interfaceDescriptor)
    }

    /**
     * The stub is itself the Binder, so the interface and its binder are the same object.
     */
    override fun asBinder(): IBinder = this
    
    /**
     * The return value tells the Binder framework whether the code was recognised. Every branch
     * returns false for unknown codes, so the caller sees an unhandled transaction rather than an
     * exception.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        when (stubId) {
            2 -> {
                val stub = this as RemoteServiceStub
                // Codes above 0xFFFFFF lie outside the range of user transaction codes and are
                // reserved for framework transactions such as interface queries. They are offered
                // to Binder.onTransact first, which handles them without an interface token.
                if (code > 0xFFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) return true
                } else {
                    // Ordinary codes must start with the interface token written by the proxy.
                    // enforceInterface throws a SecurityException if the token does not match this
                    // stub's descriptor, so no arguments are read from a foreign parcel.
                    data.enforceInterface(stub.interfaceDescriptor)
                }
                return stub.handleTransact(code, data, reply)
            }

            3 -> {
                // Codes 2 and 3 differ only in which callback receives the decoded Bundle.
                val stub = this as BundleCallbackStub
                if (code > 0xFFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) return true
                } else {
                    data.enforceInterface(interfaceDescriptor)
                }
                return when (code) {
                    2 -> {
                        // A leading int marks whether a Bundle follows. For example, data holding
                        // 0 yields null, while 1 followed by a marshalled Bundle yields that
                        // Bundle.
                        val arg0 = if (data.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(data)
                        } else null
                        // The check runs after every argument is read and before the callback, so
                        // a malformed parcel never reaches onFirstBundle.
                        enforceNoUnreadData(data)
                        stub.onFirstBundle(arg0)
                        true
                    }

                    3 -> {
                        val arg0 = if (data.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(data)
                        } else null
                        enforceNoUnreadData(data)
                        stub.onSecondBundle(arg0)
                        true
                    }

                    else -> false
                }
            }

            4 -> {
                val stub = this as StatusCallbackStub
                if (code > 0xFFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) return true
                } else {
                    data.enforceInterface(interfaceDescriptor)
                }
                when (code) {
                    1 -> {
                        // Each code in this branch reads a Status followed by a payload of a type
                        // specific to that code. The order must match the order in which the
                        // sender wrote them, or the payload is read from the wrong offset.
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val session = ParcelHelper.readParcelable(
                            data,
                            ChannelSessionInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        // Code 1 is one of the codes in this branch that reaches a callback on the
                        // stub and reports the transaction as handled.
                        stub.onChannelSession(status, session)
                        return true
                    }

                    13 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val error = ParcelHelper.readParcelable(
                            data,
                            ErrorInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        return throw UnsupportedOperationException()
                    }

                    15 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val accountInfo = ParcelHelper.readParcelable(
                            data,
                            AccountInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        return throw UnsupportedOperationException()
                    }

                    2 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val state = ParcelHelper.readParcelable(
                            data,
                            PlayerStateInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        return throw UnsupportedOperationException()
                    }

                    3 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val deviceInfo = ParcelHelper.readParcelable(
                            data,
                            DeviceInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        return throw UnsupportedOperationException()
                    }

                    4 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val ticketInfo = ParcelHelper.readParcelable(
                            data,
                            TicketInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        return throw UnsupportedOperationException()
                    }

                    5 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val consentInfo = ParcelHelper.readParcelable(
                            data,
                            ConsentInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        return throw UnsupportedOperationException()
                    }

                    6 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val featureInfo = ParcelHelper.readParcelable(
                            data,
                            FeatureInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        return throw UnsupportedOperationException()
                    }

                    7 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val content = ParcelHelper.readParcelable(
                            data,
                            ContentInfo2.CREATOR
                        )
                        enforceNoUnreadData(data)
                        // Code 7 passes the decoded status and content to the stub.
                        stub.onContent(status, content)
                        return true
                    }

                    8 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val sessionInfo = ParcelHelper.readParcelable(
                            data,
                            SessionInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        return throw UnsupportedOperationException()
                    }

                    9 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val stateChange = ParcelHelper.readParcelable(
                            data,
                            StateChange.CREATOR
                        )
                        enforceNoUnreadData(data)
                        // Code 9 delivers the state change with its status.
                        stub.onStateChange(status, stateChange)
                        return true
                    }

                    10 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val progressInfo = ParcelHelper.readParcelable(
                            data,
                            ProgressInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        // Code 10 delivers progress with its status.
                        stub.onProgress(status, progressInfo)
                        return true
                    }

                    11 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val configInfo = ParcelHelper.readParcelable(
                            data,
                            ConfigInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        return throw UnsupportedOperationException()
                    }

                    12 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val metaInfo = ParcelHelper.readParcelable(
                            data,
                            MetaInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        return throw UnsupportedOperationException()
                    }

                    14 -> {
                        val status = ParcelHelper.readParcelable(
                            data,
                            Status.CREATOR
                        )
                        val authInfo = ParcelHelper.readParcelable(
                            data,
                            AuthInfo.CREATOR
                        )
                        enforceNoUnreadData(data)
                        return throw UnsupportedOperationException()
                    }

                    else -> {
                        // Unknown codes in the status branch are reported as unhandled.
                        return false
                    }
                }
            }

            5 -> {
                val stub = this as ReviewServiceImpl
                if (code > 0xFFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) return true
                } else {
                    data.enforceInterface(interfaceDescriptor)
                }
                when (code) {
                    2 -> {
                        // Uses the same presence flag as the bundle callbacks: 0 means no Bundle
                        // follows.
                        val bundle = if (data.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(data)
                        } else null
                        enforceNoUnreadData(data)
                        // The holder reference may be empty. In that case unregistering the
                        // listener and posting the task are both skipped, but the result is still
                        // delivered to the listener below.
                        val holder = stub.taskHolderRef.holder
                        if (holder != null) {
                            // The listener set is guarded by holder.lock, so removal here cannot
                            // interleave with other code that holds the same lock while changing
                            // it.
                            synchronized(holder.lock) {
                                holder.listeners.remove(stub.listener)
                            }
                            // The task is posted to the holder's handler rather than run here, so
                            // it executes on that handler's thread after this transaction returns.
                            holder.postHandler().post(
                                ReviewPostTask(holder, 0)
                            )
                        }
                        stub.logger.log("onGetLaunchReviewFlowInfo")
                        // Reads the PendingIntent under "confirmation_intent", which may be null,
                        // and the flag under "is_review_no_op", which defaults to false when the
                        // key is absent.
                        val data2 = ReviewInfo2(
                            bundle!!.get("confirmation_intent") as PendingIntent?,
                            bundle.getBoolean("is_review_no_op")
                        )
                        // The listener is removed from the holder before onComplete, so it is no
                        // longer registered when it receives this result.
                        stub.listener.onComplete(data2)
                        return true
                    }

                    else -> {
                        // Only code 2 is recognised for this stub.
                        return false
                    }
                }
            }

            6 -> {
                val stub = this as RemoteServiceStub
                if (code > 0xFFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) return true
                } else {
                    data.enforceInterface(stub.interfaceDescriptor)
                }
                // Same token check as branch 2, but the subclass handler receives no reply parcel.
                return stub.handleTransactNoReply(code, data)
            }

            else -> return super.onTransact(code, data, reply, flags)
        }
    }
}
