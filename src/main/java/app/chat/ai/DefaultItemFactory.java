/*
 * Holds one shared value, made at class load by t0_2.x from a new ModuleDispatcher(10).
 */
package app.chat.ai;

import app.di.modules.ModuleDispatcher;

public abstract class DefaultItemFactory {
   public static final u40.a_2 ITEM_FACTORY = androidx.fragment.app.t0_2.x(new ModuleDispatcher(10));
}
