// Stand-in: a font file entry of a font family (its weight and italic flag), as androidx core's typeface helpers
// match a style against it, under the made-up name font.VideoFragment.
package font;

public class VideoFragment {
    public final int weight;
    public final boolean italic;

    public VideoFragment(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
