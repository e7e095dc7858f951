package app.coroutines;

/** Another shrunk name of the value a finished callback returns (Kotlin's Unit role). */
public final class CoroutineUnit {
    public static final CoroutineUnit INSTANCE = new CoroutineUnit();

    private CoroutineUnit() {
    }
}
