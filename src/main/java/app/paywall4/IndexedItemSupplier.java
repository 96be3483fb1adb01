/*
 * Supplies one PaywallProduct from a captured list and index on each call. Kinds 0 and 1 read the
 * list directly, and any other kind hands the index and list to g0_2.O.
 */
package app.paywall4;

import java.util.ArrayList;

import app.analytics.events.PaywallProduct;

import kotlin.jvm.functions.Function0;

import q10.g0_2;

public final class IndexedItemSupplier implements Function0 {
   public final int kind;
   public final ArrayList items;
   public final int index;

   public IndexedItemSupplier(ArrayList items, int index, int kind) {
      this.kind = kind;
      this.items = items;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            // ArrayList.get throws IndexOutOfBoundsException for an index below zero or at or
            // beyond the size, and the cast throws if the element is not a PaywallProduct.
            return (PaywallProduct)this.items.get(this.index);
         case 1:
            return (PaywallProduct)this.items.get(this.index);
         default:
            ArrayList list = this.items;
            int offset = this.index;
            return (PaywallProduct)g0_2.O(offset, list);
      }
   }
}
