/*
 * Applies an asset pack state update to ImageDetailArgs. It updates the details of the first
 * region whose name equals the pack name, then resets the progress view and passes it the pack
 * status. Last, it sets the view's count to the number of regions whose details state is 4.
 */
package app.view;

import com.google.android.play.core.assetpacks.AssetPackState;

import common.ImageDetailArgs;

import progress.ProgressView;

import regions.RegionItem;

import kotlin.jvm.internal.Intrinsics;

import state.Details;

import java.util.ArrayList;
import java.util.Iterator;

public final class PackStateHandler {
    public final ImageDetailArgs owner;

    public PackStateHandler(ImageDetailArgs imageDetailArgs) {
        this.owner = imageDetailArgs;
    }

    public final void onStateUpdate(Object obj) {
        boolean matches;
        AssetPackState state = (AssetPackState) obj;
        ImageDetailArgs imageDetailArgs = this.owner;
        int i = 0;
        Intrinsics.checkNotNullParameter(imageDetailArgs, "this$0");
        String name = state.name();
        Intrinsics.checkNotNullExpressionValue(name, "name(...)");
        // The regions field is cast to ArrayList and scanned twice, once for the name match and
        // once for the count.
        ArrayList arrayList = (ArrayList) imageDetailArgs.regions;
        Iterator iterator = arrayList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // With no match, obj becomes null and only the progress view is updated.
                obj = null;
                break;
            }
            obj = iterator.next();
            matches = Intrinsics.areEqual(((RegionItem) obj).getName(), name);
            if (matches) {
                // Stops at the first match, so when two regions share a name only the first gets
                // the new state.
                break;
            }
        }
        RegionItem regionItem = (RegionItem) obj;
        if (regionItem != null) {
            Details packStatus = regionItem.details;
            if (packStatus != null) {
                packStatus.update(state);
            }
        }
        ProgressView progressView = (ProgressView) imageDetailArgs.progressView;
        if (progressView != null) {
            progressView.reset();
        }
        ProgressView progressView2 = (ProgressView) imageDetailArgs.progressView;
        if (progressView2 != null) {
            progressView2.setBytes(state.status());
        }
        Iterator countIterator = arrayList.iterator();
        while (countIterator.hasNext()) {
            // Counts across all regions, not only the updated one; for example, states 4, 2 and 4
            // give a count of 2.
            if (((RegionItem) countIterator.next()).details.state == 4) {
                i++;
            }
        }
        ProgressView progressView3 = (ProgressView) imageDetailArgs.progressView;
        if (progressView3 != null) {
            progressView3.setCount(i);
        }
    }
}
