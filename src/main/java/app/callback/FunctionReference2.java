package app.callback;

import cyledex.ReferenceAction;

/** A bound method reference as the compiled screens build one; see {@link ReferenceAction}. */
public final class FunctionReference2 extends ReferenceAction {
    public FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
