/*
 * Keeps at most one FileInputStream open at a time. advance closes the current file and opens the
 * next element of the enumeration. Both read methods call advance whenever the current file
 * reports end of stream, so -1 is returned only once the enumeration is exhausted.
 */
package app.modules.download;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/** Reads the given files one after another as a single stream. */
public final class ConcatenatedFileStream extends InputStream {

    public final Enumeration files;
    public FileInputStream current;

    public ConcatenatedFileStream(Enumeration files) throws IOException {
        this.files = files;
        // Opens the first file at once. An empty enumeration leaves current null, so every read
        // returns -1 immediately, and a file that cannot be opened makes the constructor throw.
        advance();
    }

    public final void advance() throws IOException {
        if (current != null) {
            current.close();
        }
        if (files.hasMoreElements()) {
            // Each element must be a File, or the cast throws.
            current = (FileInputStream) new FileInputStream((File) files.nextElement());
        } else {
            current = null;
        }
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (current != null) {
            current.close();
            // Clearing current makes later reads return -1 instead of reading a closed stream.
            current = null;
        }
    }

    @Override
    public final int read() throws IOException {
        while (current != null) {
            int result = current.read();
            if (result != -1) {
                return result;
            }
            advance();
        }
        return -1;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (current == null) {
            return -1;
        } else if (b == null) {
            throw null;
        } else if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }
        do {
            int total = current.read(b, off, len);
            // Any non-positive count moves on to the next file, so an exhausted file is never
            // reported to the caller as a short read.
            if (total > 0) {
                return total;
            }
            advance();
        } while (current != null);
        return -1;
    }
}
