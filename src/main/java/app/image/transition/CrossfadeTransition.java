/*
 * Animates from whatever the target shows now to the result's drawable, using a FadeDrawable of
 * the given length. That drawable then goes to the target's success or error callback.
 */
package app.image.transition;

import android.graphics.drawable.Drawable;

import drawables.FadeDrawable;

import requests.ErrorRequest;
import requests.ImageRequest2;
import requests.SuccessRequest;

import sizing.ScaleMode;

public final class CrossfadeTransition implements Transition {

    public final ImageTarget target;
    public final ImageRequest2 request;
    public final int durationMillis;

    public CrossfadeTransition(ImageTarget target, ImageRequest2 result, int durationMillis) {
        this.target = target;
        this.request = result;
        this.durationMillis = durationMillis;

        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public void run() {
        Drawable start = target.getDrawable();

        ImageRequest2 request = this.request;
        Drawable end = request.getDrawable();
        ScaleMode scale = request.getRequest().scale;
        // True for every non-success result and for successes whose placeholderCached is false;
        // only a success with placeholderCached true passes false.
        boolean reverseAnimation = !(request instanceof SuccessRequest) || !((SuccessRequest) request).placeholderCached;
        FadeDrawable drawable = new FadeDrawable(start, end, scale, durationMillis, reverseAnimation);

        // A result that is neither success nor error still gets a FadeDrawable built, but it
        // receives no callback.
        if (request instanceof SuccessRequest) {
            target.onSuccess(drawable);
        } else if (request instanceof ErrorRequest) {
            target.onError(drawable);
        }
    }

}
