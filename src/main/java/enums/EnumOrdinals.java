package enums;

/**
 * Ordinals of an enum of count values.
 */
public abstract class EnumOrdinals {
    public static int[] values(int count) {
        // The result runs 0 to count-1: count 3 gives {0, 1, 2}. A negative count throws.
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
