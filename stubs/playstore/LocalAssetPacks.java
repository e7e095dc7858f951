// Stand-in for the Play Store's pack delivery: writes <pack>-master.apk files for Play Core's local-testing mode (stand-in, see README).
package playstore;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the Play Store's asset-pack delivery: Play Core 1.9.0's local-testing mode (the
 * manifest's local_testing_dir meta-data) serves each pack from a "<pack>-master.apk" in that folder
 * of the external files dir. install writes such an APK from the pack's files (paths under
 * assets/, stored uncompressed as the mode's extractor reads them). Under Robolectric the JVM needs
 * --add-opens java.base/java.io=ALL-UNNAMED for the mode's file descriptors.
 */
public final class LocalAssetPacks {
    private LocalAssetPacks() {
    }

    public static File install(Context context, String pack, Map<String, byte[]> files) throws IOException {
        File dir = new File(context.getExternalFilesDir(null), "local_testing");
        dir.mkdirs();
        File apk = new File(dir, pack + "-master.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                byte[] data = file.getValue();
                CRC32 crc = new CRC32();
                crc.update(data);
                ZipEntry entry = new ZipEntry("assets/" + file.getKey());
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(data.length);
                entry.setCompressedSize(data.length);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(data);
                zip.closeEntry();
            }
        }
        return apk;
    }
}
