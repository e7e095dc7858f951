package b3;

/** A parcelable wrapper for the value returned to the client. */
public class g_2 {
    public final Object value;

    public g_2(Object value) {
        this.value = value;
    }
}
