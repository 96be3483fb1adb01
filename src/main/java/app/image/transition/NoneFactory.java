/*
 * Turns animation off by always building an ImmediateTransition; every NoneFactory equals every
 * other, and hashCode uses the class hash to match that.
 */
package app.image.transition;

import requests.ImageRequest2;

public final class NoneFactory implements TransitionFactory {
    @Override
    public Transition create(ImageTarget target, ImageRequest2 result) {
        return new ImmediateTransition(target, result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoneFactory;
    }

    @Override
    public int hashCode() {
        return NoneFactory.class.hashCode();
    }
}
