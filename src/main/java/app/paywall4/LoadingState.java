/*
 * Value type for the loading variant of PaywallState that carries only a loading timeout. Its
 * equality, hashing and text all come from that one long.
 */
package app.paywall4;

import com.google.android.gms.internal.measurement.b2_2;

public final class LoadingState implements PaywallState {
   public final long paywallLoadingTimeout;

   public LoadingState(long paywallLoadingTimeout) {
      this.paywallLoadingTimeout = paywallLoadingTimeout;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState)) {
         return false;
      } else {
         LoadingState that = (LoadingState)other;
         // Equal timeouts give equal objects, which keeps equals consistent with Long.hashCode
         // below.
         return this.paywallLoadingTimeout == that.paywallLoadingTimeout;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.paywallLoadingTimeout);
   }

   @Override
   public final String toString() {
      // The prefix, the timeout and the ')' character are handed to b2_2.k, and its String is
      // returned.
      return b2_2.k(new StringBuilder("Loading(paywallLoadingTimeout="), this.paywallLoadingTimeout, ')');
   }
}
