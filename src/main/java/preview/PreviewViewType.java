/*
 * The two kinds of preview surface a PreviewEntry can name.
 */
package preview;

public enum PreviewViewType {
    PREVIEW_VIEW,
    SCREEN_FLASH_VIEW,
}
