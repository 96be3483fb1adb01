/*
 * Builds a lookup table once, when the class loads. Ordinal 3 maps to case 1, ordinal 2 maps to
 * case 2, and every other ordinal stays 0, which matches neither case.
 */
package app.chat.ai;

import app.analytics.events.ClientType;

// Maps ClientType ordinals to switch case indices.
public abstract class ClientTypeSwitchMap {
   public static final int[] $SwitchMap$jd$ClientType;

   static {
      int[] mapping = new int[ClientType.values().length];
      // A NoSuchFieldError at run time is swallowed, so class loading still succeeds and that
      // entry stays 0.
      try {
         er.a_2 entries = ClientType.ENTRIES;
         mapping[3] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         er.a_2 entries = ClientType.ENTRIES;
         mapping[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$jd$ClientType = mapping;
   }
}
