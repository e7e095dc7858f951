package content;

import android.content.ClipDescription;
import android.net.Uri;

/** A content item from the keyboard: its uri (f), link (c), description (d), platform object (e). */
public interface KeyboardContent {
    Uri f();

    Uri c();

    ClipDescription d();

    Object e();

    void b();
}
