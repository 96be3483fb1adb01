/*
 * Maps LoadType ordinals to switch indexes: REFRESH gets 1, while PREPEND and APPEND stay 0.
 */
package paging;

public abstract class LoadTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LoadType.values().length];
        try {
            iArr[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
