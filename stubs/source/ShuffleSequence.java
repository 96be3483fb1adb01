// Stand-in: the player's shuffle order (a permutation of the playlist's indices and the random source it is drawn
// from), under the made-up name source.ShuffleSequence.
package source;

import java.util.Random;

public class ShuffleSequence {
    public final int[] order;
    public final Random random;

    public ShuffleSequence(int[] order, Random random) {
        this.order = order;
        this.random = random;
    }

    /** A copy with the indices length .. length + count - 1 appended, each put at a random place of the order. */
    public ShuffleSequence cloneAndAppend(int count) {
        int length = order.length;
        int[] result = new int[length + count];
        System.arraycopy(order, 0, result, 0, length);
        for (int i = 0; i < count; i++) {
            int size = length + i;
            int position = random.nextInt(size + 1);
            System.arraycopy(result, position, result, position + 1, size - position);
            result[position] = length + i;
        }
        return new ShuffleSequence(result, new Random(random.nextLong()));
    }
}
