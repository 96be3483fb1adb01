/*
 * Keeps the many inputs of MagicItemUploader.uploadMagicItem while it is suspended: names, text,
 * lists, a timestamp and two RateModifier values. On resume it calls uploadMagicItem with nulls,
 * 0L for the long argument and itself.
 */
package app.chat.ai;

import java.util.List;

import app.analytics.events.RateModifier;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsSaveContinuation extends ContinuationImpl {
   public RateModifier first;
   public RateModifier second;
   public Object value;
   public String name;
   public List tags;
   public String description;
   public List list;
   /**
    * This is a primitive long, so it starts at 0 rather than null.
    */
   public long timestamp;
   public String prompt;
   public List options;
   public int label;
   public final MagicItemUploader owner;

   public SettingsSaveContinuation(MagicItemUploader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      // 0L fills the one primitive long parameter, where null cannot be passed.
      return this.owner.uploadMagicItem(null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, this);
   }
}
