package app.room.multiinstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvalidationLambda implements Function0 {
    public final int kind;
    public final Prefetcher owner;

    public InvalidationLambda(Prefetcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Called only so that a null owner throws NullPointerException.
                owner.getClass();
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                Prefetcher prefetcher = owner;
                if (prefetcher.target.isActive() && !prefetcher.target.isPending()) {
                    // This branch returns a Boolean, not the Unit that kinds 0 and 1 return.
                    return false;
                }
                return true;
        }
    }
}
