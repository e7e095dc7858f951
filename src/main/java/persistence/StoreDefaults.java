package persistence;

import com.google.android.gms.common.internal.B_2;

import values.InitialValue;

/** The initial value and state a store starts with. */
public final class StoreDefaults {
    public static final InitialValue defaultValue = new InitialValue();
    public static final B_2 defaultState = new B_2();

    private StoreDefaults() {}
}
