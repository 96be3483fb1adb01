/*
 * Each call wraps a new ProfileUpdateCollector(2, null, 0) in a new v20.l.
 */
package app.chat.ai;

public final class FlowFactory {
   public static v20.l create() {
      ProfileUpdateCollector block = new ProfileUpdateCollector(2, null, 0);
      return new v20.l(block);
   }
}
