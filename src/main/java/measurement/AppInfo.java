package measurement;

/**
 * Identifies the app to the measurement service.
 */
public final class AppInfo {
    public final String packageName;

    /**
     * Holds only the package name.
     */
    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
