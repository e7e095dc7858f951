package priority;

/** A transport priority. */
public enum EventPriority {
    /**
     * The order fixes ordinal() and compareTo. Adding values at the end keeps the ordinals of the
     * existing ones.
     */
    DEFAULT, VERY_LOW, HIGHEST
}
