/*
 * Value holding a region package name and whether images exist for it, with equality and hashing
 * over both fields.
 */
package ui2;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesState {
    public final String regionPackageName;
    public final boolean hasImages;

    public ImagesState(String regionPackageName, boolean hasImages) {
        Intrinsics.checkNotNullParameter(regionPackageName, "regionPackageName");
        this.regionPackageName = regionPackageName;
        this.hasImages = hasImages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImagesState)) return false;

        ImagesState state = (ImagesState) other;
        if (!Intrinsics.areEqual(regionPackageName, state.regionPackageName)) {
            return false;
        }
        return hasImages == state.hasImages;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example: a name
        // hash of 10 with images gives 1231 + 310 = 1541.
        return (hasImages ? 1231 : 1237) + (regionPackageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ImagesState(regionPackageName=" + regionPackageName + ", hasImages=" + hasImages + ")";
    }
}
