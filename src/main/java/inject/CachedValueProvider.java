package inject;

/** A provider that asks its source once and keeps the value (Dagger's DoubleCheck). */
public final class CachedValueProvider implements ValueProvider {
    private final ValueProvider source;
    private Object value;

    public CachedValueProvider(ValueProvider source) {
        this.source = source;
    }

    /**
     * Synchronized, so concurrent callers wait and the source is asked once.
     */
    @Override
    public synchronized Object get() {
        // A null from the source is not kept, so the source is asked again on the next get.
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
