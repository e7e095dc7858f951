package Q4;

/** The value a finished callback step returns (Kotlin's Unit role). */
public final class CoroutineUnit {
    public static final CoroutineUnit INSTANCE = new CoroutineUnit();

    private CoroutineUnit() {
    }
}
