// Stand-in: protobuf's MessageInfoFactory (c: whether a message class is supported, b: its message info) and
// MessageInfo under the short names x3_2 and g4_2.
package com.google.android.gms.internal.play_billing

interface g4_2

interface x3_2 {
    fun b(clazz: Class<*>): g4_2
    fun c(clazz: Class<*>): Boolean
}
