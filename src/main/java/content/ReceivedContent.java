package content;

import android.content.ClipData;
import android.view.ContentInfo;

/** Read access to a piece of received content. */
public interface ReceivedContent {
    ClipData getClip2();

    /**
     * The platform's ContentInfo, which exists only from API 31.
     */
    ContentInfo getContentInfo();

    int getFlags2();

    int getSource();
}
