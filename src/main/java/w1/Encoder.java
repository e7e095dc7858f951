package w1;

import java.io.File;

/** Writes one piece of data to a file; returns whether it succeeded. */
public interface Encoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
