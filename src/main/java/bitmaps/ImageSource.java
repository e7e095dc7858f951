package bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** An image that can be decoded and asked for its type and orientation. */
public interface ImageSource {
    /**
     * Each method may read the underlying data and throws IOException when that read fails.
     */
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getImageOrientation() throws IOException;

    void stopBuffering();
}
