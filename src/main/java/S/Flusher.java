package S;

/** Carries out what is pending. */
public interface Flusher {
    void flush();
}
