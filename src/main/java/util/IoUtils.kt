package util

import android.util.Log
import java.io.Closeable
import java.io.InputStream

/** Stream helpers: read a whole stream as UTF-8 text; close and log a failure. */
object IoUtils {
    @JvmStatic
    fun readString(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            // A null closeable is skipped; a failed close is logged, not rethrown.
            closeable?.close()
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
