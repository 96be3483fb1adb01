/*
 * Saves the locals of GenerateMagicItemUseCase.generateMagicItem while it is suspended: a
 * callback, two RateModifier values, flags, a name, a MagicItem and a list. On resume it calls the
 * method again with six nulls and itself.
 */
package app.chat.ai;

import app.domain.entities.MagicItem;

import java.util.List;

import app.analytics.events.RateModifier;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ProductPurchaseContinuation extends ContinuationImpl {
   public Function1 callback;
   public RateModifier first;
   public RateModifier second;
   public int flags;
   public Object value;
   public int label;
   public String name;
   public final GenerateMagicItemUseCase owner;
   public MagicItem item;
   public List items;

   public ProductPurchaseContinuation(GenerateMagicItemUseCase owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Marks this as a resumption so generateMagicItem reuses these fields instead of its null
      // arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.generateMagicItem(null, null, null, null, null, null, this);
   }
}
