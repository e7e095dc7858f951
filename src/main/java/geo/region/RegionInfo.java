/*
 * Mutable record of five region and country strings, all starting empty. Equality compares all
 * five fields in order, hashCode folds the same five fields in the same order, and toString joins
 * them with dots between marker strings.
 */
package geo.region;

import kotlin.jvm.internal.Intrinsics;

import strings.StringHelper;

public final class RegionInfo
{
    public String regionName;
    public String regionCode;
    public String regionPackageName;
    public String countryName;
    public String countryCode;

    /**
     * The null checks run on literals and so never throw; starting every field at an empty string
     * lets hashCode call hashCode on each field without a null test.
     */
    public RegionInfo()
    {
        Intrinsics.checkNotNullParameter("", "regionName");
        Intrinsics.checkNotNullParameter("", "regionCode");
        Intrinsics.checkNotNullParameter("", "regionPackageName");
        Intrinsics.checkNotNullParameter("", "countryName");
        Intrinsics.checkNotNullParameter("", "countryCode");
        this.regionName = "";
        this.regionCode = "";
        this.regionPackageName = "";
        this.countryName = "";
        this.countryCode = "";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegionInfo)) {
            return false;
        }
        final RegionInfo regionInfo = (RegionInfo)o;
        // Intrinsics.areEqual treats two nulls as equal, so equals works even if a public field is
        // later set to null, while hashCode then would not.
        if (!Intrinsics.areEqual(this.regionName, regionInfo.regionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regionCode, regionInfo.regionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regionPackageName, regionInfo.regionPackageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryName, regionInfo.countryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, regionInfo.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first four fields go through hashStep with 31 at each step, starting from
        // regionName's hash times 31; countryCode's hash is added last.
        return StringHelper.hashStep(StringHelper.hashStep(StringHelper.hashStep(this.regionName.hashCode() * 31, 31, this.regionCode), 31, this.regionPackageName), 31, this.countryName) + this.countryCode.hashCode();
    }

    @Override
    public final String toString() {
        final String regionName = this.regionName;
        final String regionCode = this.regionCode;
        final String regionPackageName = this.regionPackageName;
        final String countryName = this.countryName;
        final String countryCode = this.countryCode;
        // startBuilder gets the opening marker, the first two fields and their dots; the rest are
        // appended dot-separated, and closeWith adds countryCode and the closing marker.
        final StringBuilder builder = StringHelper.startBuilder("-+-", regionName, ".", regionCode, ".");
        builder.append(regionPackageName);
        builder.append(".");
        builder.append(countryName);
        builder.append(".");
        return text.ToStringFormat.closeWith(builder, countryCode, "-+-");
    }
}
