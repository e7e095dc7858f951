package values;

/** The value a store starts from before anything is read. */
public final class InitialValue {
}
