package b3;

/** A measurement source; r is the object it wraps. */
public class f0 {
    public Object r;
}
