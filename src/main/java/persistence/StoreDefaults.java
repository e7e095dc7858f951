package persistence;

import values.InitialValue;

/** The initial value and state a store starts with. */
public final class StoreDefaults {
    public static final InitialValue defaultValue = new InitialValue();
    /**
     * A bare Object, so it can only be told apart by identity.
     */
    public static final Object defaultState = new Object();

    private StoreDefaults() {}
}
