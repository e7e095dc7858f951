package analytics;

/** One app's analytics metadata: its package name (a) and consent string (C). */
public class AppMetadata {
    public String a;
    public String C;
}
