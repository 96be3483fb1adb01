// Stands in for Koin Android's missing-context error (MissingAndroidContextException) under the short name
// play_billing.z0_2; the second argument is the decompiled constructor's default mask.
package com.google.android.gms.internal.play_billing

class z0_2(message: String, mask: Int) : RuntimeException(message)
