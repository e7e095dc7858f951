package analytics;

/** The analytics upload component; a is its owner. */
public class UploadComponent {
    public Object a;

    public void h() {
    }
}
