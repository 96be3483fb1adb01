/*
 * Index callback over a list: invoke converts the given Number to an int, looks that element up in
 * items, discards it and returns null. Every branch of the switch, default included, performs the
 * same lookup, so caseIndex does not change the outcome.
 */
package app.ui.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {

   /**
    * Used only to choose a switch branch; 0 to 20 and every other value behave alike.
    */
   public final int caseIndex;
   /**
    * Kept by reference from the constructor, so each lookup sees whatever the list contains when
    * invoke runs.
    */
   public final List items;

   public ListItemAccessor(List items, int caseIndex) {
      this.caseIndex = caseIndex;
      this.items = items;
   }

   @Override
   public final Object invoke(Object index) {
      switch ( this.caseIndex ) {
         case 0: {
            // intValue truncates fractional numbers and wraps wide ones: 2.7 reads element 2, and
            // a Long of 4294967297 reads element 1. A null index throws NullPointerException.
            int itemIndex = ( (Number) index ).intValue();
            // List.get throws IndexOutOfBoundsException for an index below 0 or at or past size(),
            // so an empty list fails for every index. The element is not kept.
            this.items.get( itemIndex );
            break;
         }
         case 1: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 2: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 3: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 4: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 5: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 6: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 7: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 8: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 9: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 10: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 11: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 12: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 13: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 14: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 15: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 16: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 17: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 18: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 19: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         case 20: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
         default: {
            int itemIndex = ( (Number) index ).intValue();
            this.items.get( itemIndex );
            break;
         }
      }
      // Reached only when the lookup succeeded, and the caller always receives null.
      return null;
   }
}
