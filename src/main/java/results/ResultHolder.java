package results;

/** Kotlin's ResultKt. */
public final class ResultHolder {
    private ResultHolder() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
