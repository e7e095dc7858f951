package analytics;

/** The analytics upload component and its owner. */
public class UploadComponent {
    /**
     * Untyped; a holder must cast it before use.
     */
    public Object owner;

    public void h() {
    }
}
