/*
 * Starts the detection SDK with the application context and passes its risk score and level
 * through once it has started.
 */
package app.sdk.detection

import app.sdk.SdkInitializer
import com.geek.detection.DetectionEntry

object DetectionInit : SdkInitializer() {

    override fun init() {
        DetectionEntry.init(getContext())
    }

    /**
     * Order 2 places it right after CoreInit (order 1) when both are enabled.
     */
    override fun getOrder(): Int {
        return 2
    }

    /** 0 until initialized. */
    fun getRiskScore(): Int {
        return if (isInitialized()) DetectionEntry.getRiskScore() else 0
    }

    /** 0 until initialized. */
    fun getRiskLevel(): Int {
        return if (isInitialized()) DetectionEntry.getRiskLevel() else 0
    }
}
