/*
 * Built once at class load. USER maps to 1, ASSISTANT to 2 and NOT_SUPPORTED to 3, and any other
 * role stays 0.
 */
package app.chat.ai;

import app.domain.entities.Role;

// Maps Role ordinals to switch case indices.
public abstract class RoleSwitchMap {
   public static final int[] $SwitchMap$app$domain$entities$Role;

   static {
      int[] mapping = new int[Role.values().length];
      // A role missing at run time throws NoSuchFieldError. It is caught, so that entry stays 0
      // and the rest still fill in.
      try {
         mapping[Role.USER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Role.ASSISTANT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Role.NOT_SUPPORTED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$domain$entities$Role = mapping;
   }
}
