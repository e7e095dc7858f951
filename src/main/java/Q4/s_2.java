package Q4;

/** Kotlin's Unit; a is its instance. */
public final class s_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private s_2() {
    }
}
