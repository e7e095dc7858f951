package holders;

/**
 * A value with the tag of what it holds.
 */
public final class TaggedValue {
    public final Object value;
    /**
     * The tag says how to read value; what each tag means is up to the code that sets it.
     */
    public final int tag;

    public TaggedValue(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
