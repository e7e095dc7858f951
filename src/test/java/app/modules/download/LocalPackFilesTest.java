/*
 * Unit tests for reading packs from local files. ConcatenatedFileStream reads several files as one
 * stream, PackageApkFilter and PackFileStore pick a pack's apks by file name, and BundleRunnable
 * reports each pack's state and the total size through a task.
 */
package app.modules.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.AssetPackStates;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LocalPackFilesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Creates the file in the rule's temporary folder, which is removed after each test, and
     * writes the text as UTF-8; try-with-resources closes the stream.
     */
    private File write(String name, String text) throws IOException {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    @Test
    public void sliceStreamReadsSeveralFilesAsOne() throws IOException {
        File first = write("a", "flags ");
        // An empty file between the other two must be passed over without ending the stream.
        File empty = write("b", "");
        File last = write("c", "of ranks");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new ConcatenatedFileStream(Collections.enumeration(Arrays.asList(first, empty, last)))) {
            assertEquals('f', in.read());
            byte[] buffer = new byte[3];
            int n;
            // A 3-byte buffer forces several reads, so file boundaries fall between or inside
            // them; the loop stops at -1.
            while ((n = in.read(buffer, 0, buffer.length)) != -1) {
                bytes.write(buffer, 0, n);
            }
            assertEquals(-1, in.read());
        }
        // The single read already took the first byte, so the rest is everything after the f.
        assertEquals("lags of ranks", bytes.toString("UTF-8"));
    }

    @Test
    public void apkFilterKeepsOnlyThePacksApks() throws IOException {
        // Only the two names that start with the pack name and a dash and end in .apk should
        // survive. An underscore, another extension, another pack and a name with no dash are all
        // refused.
        for (String name : new String[]{"europe-master.apk", "europe-slice1.apk", "europe_x-1.apk", "europe-1.txt", "asia-1.apk", "europe.apk"}) {
            write(name, "x");
        }
        String[] kept = folder.getRoot().list(new PackageApkFilter("europe"));
        Arrays.sort(kept);
        assertArrayEquals(new String[]{"europe-master.apk", "europe-slice1.apk"}, kept);
        assertEquals(2, new PackFileStore(folder.getRoot()).findPack("europe").length);
        // When no file matches, the result is null, not an empty array.
        assertEquals(null, new PackFileStore(folder.getRoot()).findPack("africa"));
    }

    @Test
    public void packStatesGiveFoundPacksWithTheirSizeAndMissingOnes() throws IOException {
        write("europe-master.apk", "12345");
        write("europe-slice1.apk", "678");
        PackStorage storage = new PackStorage(new PackFileStore(folder.getRoot()));
        TaskCompletionSource<AssetPackStates> result = new TaskCompletionSource<>();
        // run() is called on the test thread, so the task is complete when it returns and
        // getResult does not throw.
        new BundleRunnable(new LocalPackService(storage.fileStore), Arrays.asList("europe", "asia"), new LocalPackSource(storage), result).run();

        AssetPackStates states = result.getTask().getResult();
        // The total is 8, the 5 + 3 bytes of the two europe files; the missing asia pack adds
        // nothing.
        assertEquals(8, states.totalBytes());
        assertEquals(4, states.packStates().get("europe").status());
        assertEquals(8, states.packStates().get("europe").totalBytesToDownload());
        // These are AssetPackStatus codes: 4 is COMPLETED for the found pack and 8 is
        // NOT_INSTALLED for the missing one.
        assertEquals(8, states.packStates().get("asia").status());
    }
}
