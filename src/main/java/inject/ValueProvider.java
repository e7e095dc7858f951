package inject;

/** Provides one value (a Dagger provider). */
public interface ValueProvider {
    /**
     * Repeated calls may give different values unless wrapped in CachedValueProvider.
     */
    Object get();
}
