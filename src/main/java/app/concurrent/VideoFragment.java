package app.concurrent;

/**
 * A future completed only by its own subclass; all behaviour comes from Extractor.
 */
public abstract class VideoFragment extends Extractor {
}
