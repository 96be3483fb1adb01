/*
 * Builds a Transition for a target and result; NONE shares one non-animating factory.
 */
package app.image.transition;

import requests.ImageRequest2;

public interface TransitionFactory {

    NoneFactory NONE = new NoneFactory();
    Transition create(ImageTarget target, ImageRequest2 imageRequest2);

}
