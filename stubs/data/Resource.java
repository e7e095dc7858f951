// Stand-in for FirebaseUI's Resource: a loading, success or failure state (stand-in, see README).
package data;

/**
 * Stand-in for FirebaseUI's Resource: a loading, success or failure state, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class Resource {
    public final Object value;
    public final Exception exception;
    public final boolean loading;

    private Resource(Object value, Exception exception, boolean loading) {
        this.value = value;
        this.exception = exception;
        this.loading = loading;
    }

    public static Resource success(Object value) {
        return new Resource(value, null, false);
    }

    public static Resource failure(Exception exception) {
        return new Resource(null, exception, false);
    }

    public static Resource loading() {
        return new Resource(null, null, true);
    }
}
