package app.chat;

import cyledex.ReferenceAction;

/** The chat's bound reference to the router's share screen; see {@link ReferenceAction}. */
public final class ShareScreenReference extends ReferenceAction {
    public ShareScreenReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
