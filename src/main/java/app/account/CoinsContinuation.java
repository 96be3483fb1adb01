/*
 * Keeps CoinsRepositoryImpl.refreshCoins alive across suspension: two booleans, a Coins object, a
 * String and a long stay in its fields between steps. Resuming records the incoming value and
 * calls refreshCoins with this frame.
 */
package app.account;

import app.data.impl.api.models.Coins;

import u10.Continuation;
import w10.ContinuationImpl;

public final class CoinsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public boolean Z$0;
    public boolean Z$1;
    public Coins L$0;
    public String L$1;
    public long J$0;
    public final CoinsRepositoryImpl owner;

    public CoinsContinuation(CoinsRepositoryImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // With the sign bit set, refreshCoins can tell a resumed run from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshCoins(false, false, this);
    }
}
