package datastore;

import enums.EnumOrdinals;

/**
 * Maps enum ordinals to switch branch numbers; ordinal 6 gets branch 3, so ordinals 2 through 5
 * move one branch later.
 */
public abstract class FieldIndexMap {
    // Switch lookup table: enum ordinal to branch number.
    public static final int[] mapping;
    static {
        // Sized from the enum's value count so every ordinal has a slot; unset slots stay 0.
        int[] rv = new int[EnumOrdinals.values(8).length];
        rv[0] = 1;
        rv[1] = 2;
        rv[6] = 3;
        rv[2] = 4;
        rv[3] = 5;
        rv[4] = 6;
        rv[5] = 7;
        rv[7] = 8;
        mapping = rv;
    }
}
