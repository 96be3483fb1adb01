/*
 * Hands a result's drawable to the target with no animation. Successes go to onSuccess and errors
 * go to onError; any other result type produces no call.
 */
package app.image.transition;

import requests.ErrorRequest;
import requests.ImageRequest2;
import requests.SuccessRequest;

public final class ImmediateTransition implements Transition {
    public final ImageTarget target;
    public final ImageRequest2 request;

    public ImmediateTransition(ImageTarget target, ImageRequest2 result) {
        this.target = target;
        this.request = result;
    }

    @Override
    public void run() {
        ImageRequest2 request = this.request;

        if (request instanceof SuccessRequest) {
            target.onSuccess(((SuccessRequest) request).drawable);
        } else if (request instanceof ErrorRequest) {
            target.onError(((ErrorRequest) request).drawable);
        }
    }
}
