package util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Reads a CSV file from the app's assets: one String[] per non-empty line, cells split at commas; no file, no rows. */
public final class AssetCsvReader {
    private AssetCsvReader() {
    }

    public static ArrayList<String[]> read(Context context, String path) {
        ArrayList<String[]> rows = new ArrayList<>();
        // try-with-resources closes the reader, and with it the asset stream, on every path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Only fully empty lines are skipped; a line of spaces is kept as one cell.
                if (!line.isEmpty()) {
                    // Limit -1 keeps trailing empty cells: "a,b," gives three cells, not two.
                    rows.add(line.split(",", -1));
                }
            }
        } catch (FileNotFoundException e) {
            // A missing asset gives an empty list instead of an error.
            return rows;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read asset " + path, e);
        }
        return rows;
    }
}
