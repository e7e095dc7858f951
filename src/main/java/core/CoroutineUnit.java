package core;

import kotlin.Unit;

/** The shrunk name under which the Java lambdas return Kotlin's Unit. */
public final class CoroutineUnit {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private CoroutineUnit() {
    }
}
