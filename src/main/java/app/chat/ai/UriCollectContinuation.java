/*
 * Keeps the loop of AiProfileUploader.uploadImagesAndCreateProfile over URIs across suspensions.
 * This covers two collections, an iterator, the current Uri, a name, a transform function and
 * counters. Resuming calls the method with three nulls and itself.
 */
package app.chat.ai;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class UriCollectContinuation extends ContinuationImpl {
   public Object value;
   public int label;
   public final AiProfileUploader owner;
   public Collection uris;
   public Collection collection;
   public String name;
   public Function1 transform;
   public Iterator iterator;
   public int index;
   public int count;
   public Uri uri;

   public UriCollectContinuation(AiProfileUploader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Set before the call so the method continues the loop rather than beginning it again.
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadImagesAndCreateProfile(null, null, null, this);
   }
}
