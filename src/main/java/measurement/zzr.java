package measurement;

/** Wraps the measurement source's value for the client. */
public class zzr {
    public final Object value;

    public zzr(Object value) {
        // Kept as given, with no type check.
        this.value = value;
    }
}
