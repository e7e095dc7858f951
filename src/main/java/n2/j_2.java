package n2;

/** A transport context: backend name, extras and priority. */
public class j_2 {
    public final String backendName;
    public final byte[] extras;
    public final k2.c_2 priority;

    public j_2(String backendName, byte[] extras, k2.c_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
