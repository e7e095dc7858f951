// Stand-in for the Play Store's pack delivery: writes <pack>-master.apk files for Play Core's local-testing mode (stand-in, see README).
package playstore;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import util.AssetCsvReader;

/**
 * Stand-in for the Play Store's asset-pack delivery: Play Core 1.9.0's local-testing mode (the
 * manifest's local_testing_dir meta-data) serves each pack from a "<pack>-master.apk" in that folder
 * of the external files dir. install writes such an APK from the pack's files (paths under
 * assets/, stored uncompressed as the mode's extractor reads them). Under Robolectric the JVM needs
 * --add-opens java.base/java.io=ALL-UNNAMED for the mode's file descriptors. installAll holds
 * every region's pack as the store would: each branch folder gets, for each image its rank rows
 * name, the placeholder of that name in insignia/.
 */
public final class LocalAssetPacks {
    private LocalAssetPacks() {
    }

    public static void installAll(Context context) throws IOException {
        List<String[]> regions = AssetCsvReader.read(context, "regions.csv");
        List<String[]> countries = AssetCsvReader.read(context, "countries.csv");
        List<String[]> branches = AssetCsvReader.read(context, "branches.csv");
        for (String[] region : regions.subList(1, regions.size())) {
            Map<String, byte[]> files = new HashMap<>();
            for (String[] country : countries) {
                for (String[] branch : branches) {
                    if (!country[0].equals(region[1]) || !branch[0].equals(country[1])) {
                        continue;
                    }
                    // The branch's assets_path, as the loading screen makes it.
                    String path = (country[2] + "/" + branch[1] + "_" + branch[2]).toLowerCase(Locale.ROOT).replace(' ', '_').replace('\'', '_');
                    for (String[] rank : AssetCsvReader.read(context, region[3] + "/" + path + "_ranks.csv")) {
                        for (int i = 7; i < rank.length; i++) {
                            if (rank[i].endsWith(".png")) {
                                try (InputStream image = LocalAssetPacks.class.getResourceAsStream("insignia/" + rank[i])) {
                                    files.put(path + "/" + rank[i], image.readAllBytes());
                                }
                            }
                        }
                    }
                }
            }
            install(context, region[3], files);
        }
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
