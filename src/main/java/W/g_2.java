package W;

import android.content.ClipDescription;
import android.net.Uri;

/** A content item from the keyboard: its uri (f), link (c), description (d), platform object (e). */
public interface g_2 {
    Uri f();

    Uri c();

    ClipDescription d();

    Object e();

    void b();
}
