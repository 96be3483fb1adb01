/*
 * Three-argument suspend lambda that answers whether a non-null MagicItem is paired with at least
 * one enabled AIProfile in a list. invoke never reuses the receiver: it builds a fresh instance
 * carrying the variant, the item and the list, then runs invokeSuspend on it at once. That call
 * returns a Boolean without suspending. All three variant branches run the same check, so the
 * variant only selects which copy of the code runs.
 */
package app.dashboard2;

import app.domain.entities.MagicItem;

import app.analytics.events.AIProfile;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class AnyItemEnabled extends SuspendLambda implements Function3 {
    public final int variant;
    public MagicItem item;
    public List items;

    /**
     * The public no-argument form fixes variant 1 and has no completion; invoke supplies the real
     * continuation to the copy it creates.
     */
    public AnyItemEnabled() {
        super(3, null);
        this.variant = 1;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.variant;
        MagicItem magicItem = (MagicItem) p1;
        List list = (List) p2;
        Continuation continuation = (Continuation) p3;
        // Variants 0 and 1 keep their number in the copy; any other value becomes 2. For example,
        // a receiver built with variant 7 yields a copy with variant 2.
        switch (i) {
            case 0: {
                AnyItemEnabled anyItemEnabled = new AnyItemEnabled(3, continuation, 0);
                anyItemEnabled.item = magicItem;
                anyItemEnabled.items = list;
                return anyItemEnabled.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                AnyItemEnabled anyItemEnabled2 = new AnyItemEnabled(3, continuation, 1);
                anyItemEnabled2.item = magicItem;
                anyItemEnabled2.items = list;
                return anyItemEnabled2.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                AnyItemEnabled anyItemEnabled3 = new AnyItemEnabled(3, continuation, 2);
                anyItemEnabled3.item = magicItem;
                anyItemEnabled3.items = list;
                return anyItemEnabled3.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object anyEnabled;
        int i = this.variant;
        List list = this.items;
        MagicItem magicItem = this.item;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A null item gives false without looking at the list. A non-null item needs a
                // non-null list whose elements are all AIProfile, since each one is cast while
                // scanning.
                if (magicItem == null) {
                    anyEnabled = false;
                } else if ((list instanceof Collection) && list.isEmpty()) {
                    return false;
                } else {
                    Iterator it = list.iterator();
                    do {
                        if (!it.hasNext()) {
                            return false;
                        }
                    } while (!((AIProfile) it.next()).getStatus().isEnabled());
                    anyEnabled = true;
                }
                return anyEnabled;
            // Same check as variant 0.
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (magicItem == null) {
                    anyEnabled = false;
                } else if ((list instanceof Collection) && list.isEmpty()) {
                    return false;
                } else {
                    Iterator it2 = list.iterator();
                    do {
                        if (!it2.hasNext()) {
                            return false;
                        }
                    } while (!((AIProfile) it2.next()).getStatus().isEnabled());
                    anyEnabled = true;
                }
                return anyEnabled;
            // Same check as variant 0, used for every variant other than 0 and 1.
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (magicItem == null) {
                    anyEnabled = false;
                } else if ((list instanceof Collection) && list.isEmpty()) {
                    return false;
                } else {
                    Iterator it3 = list.iterator();
                    do {
                        if (!it3.hasNext()) {
                            return false;
                        }
                    } while (!((AIProfile) it3.next()).getStatus().isEnabled());
                    anyEnabled = true;
                }
                return anyEnabled;
        }
    }

    public AnyItemEnabled(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }
}
