package androidx.lifecycle;

/** Lifecycle's Observer; a is onChanged. */
public interface C_2 extends Observer {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
