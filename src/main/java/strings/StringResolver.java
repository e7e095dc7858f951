package strings;

/** Turns an image's label into the text read out for it. */
public interface StringResolver {
    /**
     * Returns the text spoken for label.
     */
    String resolve(String label);
}
