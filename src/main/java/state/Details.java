package state;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

/**
 * The packs screen's state of one region's pack: state is Play Core's status code (AssetPackStatus,
 * 8 not installed), progress its transfer percentage, text the downloaded size.
 */
public final class Details {
    /**
     * Before the first update, a pack shows as not installed, at 0%, with empty text.
     */
    public int state = AssetPackStatus.NOT_INSTALLED;
    public int progress;
    public Object text = "";

    public void update(AssetPackState packState) {
        state = packState.status();
        progress = packState.transferProgressPercentage();
        // Integer division truncates: 1536 of 4096 bytes reads "1 / 4 kB".
        text = packState.bytesDownloaded() / 1024 + " / " + packState.totalBytesToDownload() / 1024 + " kB";
    }
}
