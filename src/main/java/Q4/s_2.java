package Q4;

import kotlin.Unit;

/** The shrunk name under which the Java tasks return Kotlin's Unit. */
public final class s_2 {
    public static final Unit a = Unit.INSTANCE;

    private s_2() {
    }
}
