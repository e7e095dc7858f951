package drawables;

/** ResourcesCompat's per-thread scratch value, under its shrunk name. */
public final class ApiRequest {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    private ApiRequest() {
    }
}
