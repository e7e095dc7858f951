package state;

/** Holds the current value of a store. */
public class ValueHolder {
    /**
     * Null until a value is set; readers must allow for that.
     */
    public Object value;
}
