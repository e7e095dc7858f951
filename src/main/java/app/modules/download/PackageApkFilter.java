/*
 * Matches file names that start with the package name followed by a hyphen and end in .apk; for
 * package "com.x", "com.x-1.apk" passes but "com.x.apk" does not.
 */
package app.modules.download;

import java.io.File;
import java.io.FilenameFilter;

public final class PackageApkFilter implements FilenameFilter {
    public final String packageName;

    public PackageApkFilter(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean accept(File file, String fileName) {
        String prefix = this.packageName;
        return fileName.startsWith(String.valueOf(prefix).concat("-")) && fileName.endsWith(".apk");
    }
}
