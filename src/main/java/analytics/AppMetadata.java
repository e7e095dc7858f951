package analytics;

/** One app's analytics metadata: its package name and consent string. */
public class AppMetadata {
    public String packageName;
    /**
     * Both fields are public and may be null; nothing here sets them.
     */
    public String consentString;
}
