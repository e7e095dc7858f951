/*
 * Immutable value pairing an asset pack name with a country branch path, compared by both strings.
 * The constructor rejects null for either field, so equals and hashCode can use both fields
 * without null checks, and the two methods agree because they read the same two fields.
 */
package ui2;

import kotlin.jvm.internal.Intrinsics;

public final class AssetBranchPath {
    public final String assetPackName;
    public final String countryBranchPath;

    public AssetBranchPath(String assetPackName, String countryBranchPath) {
        Intrinsics.checkNotNullParameter(assetPackName, "assetPackName");
        Intrinsics.checkNotNullParameter(countryBranchPath, "countryBranchPath");
        this.assetPackName = assetPackName;
        this.countryBranchPath = countryBranchPath;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;

        if (this == other) {
            return true;
        }
        boolean sameType = other instanceof AssetBranchPath;
        String ownAssetPackName = this.assetPackName;
        String ownCountryBranchPath = this.countryBranchPath;

        if (!sameType) {
            result = false;
        } else {
            AssetBranchPath assetBranchPath = (AssetBranchPath) other;
            String otherAssetPackName = assetBranchPath.assetPackName;

            // Set before the field checks but returned only when both names match; any mismatch
            // falls to the explicit false below.
            result = true;
            if (Intrinsics.areEqual(ownAssetPackName, otherAssetPackName)) {
                String otherCountryBranchPath = assetBranchPath.countryBranchPath;
                if (Intrinsics.areEqual(ownCountryBranchPath, otherCountryBranchPath)) {
                    return result;
                }
            }
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: an assetPackName hash of 2 and a countryBranchPath hash of 5 give 5 + 2 * 31 =
        // 67; larger values wrap silently as int arithmetic.
        return this.countryBranchPath.hashCode() + (this.assetPackName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AssetBranchPath(assetPackName=" + this.assetPackName + ", countryBranchPath=" + this.countryBranchPath + ")";
    }
}
