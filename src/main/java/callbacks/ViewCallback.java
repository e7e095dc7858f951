package callbacks;

/** A callback on a view; its members are the DismissCallback role's. */
public interface ViewCallback {
}
