package json

import org.json.JSONObject
import java.io.Writer

/** The encoders a JSON data encoder uses. */
class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, Any>,
    @JvmField val valueEncoders: Map<Class<*>, Any>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNullValues: Boolean
)

/** Writes a value as JSON to the writer (org.json's form of it). */
class JsonEncoder(
    @JvmField val writer: Writer,
    private val objectEncoders: Map<Class<*>, Any>,
    private val valueEncoders: Map<Class<*>, Any>,
    private val fallbackEncoder: Any?,
    private val ignoreNullValues: Boolean
) {
    /**
     * Output is buffered here and reaches the writer only when finish runs.
     */
    private val text = StringBuilder()

    fun write(value: Any?): JsonEncoder {
        // With ignoreNullValues a null is skipped; otherwise org.json writes it as null. Values
        // are appended with no separator: writing 1 then 2 gives "12".
        if (value != null || !ignoreNullValues) text.append(JSONObject.wrap(value).toString())
        return this
    }

    fun finish() {
        writer.write(text.toString())
        // Clearing the buffer means a second finish writes only what was added since.
        text.setLength(0)
    }
}
