package Q4;

import kotlin.Unit;

/** The shrunk name of Kotlin's Unit: a is its instance. */
public final class s_2 {
    public static final Unit a = Unit.INSTANCE;

    private s_2() {
    }
}
