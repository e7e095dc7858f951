package analytics

import android.os.Bundle

/** The analytics connector the crash reporter logs through: its measurement SDK's client. */
class AnalyticsCore(@JvmField val measurementSdk: MeasurementSdk) {
    class MeasurementSdk(@JvmField val client: Client)

    /**
     * The one call the connector uses: log a named event with its origin and parameters.
     */
    interface Client {
        fun logEvent(origin: String, name: String, params: Bundle)
    }
}
