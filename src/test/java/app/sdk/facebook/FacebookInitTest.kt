/*
 * Checks under Robolectric that starting the manifest providers already initializes the Facebook
 * SDK, that FacebookInit reports order 106, and that each init() call copies
 * InformationCenter.debug into the SDK's debug flag while turning on automatic event logging and
 * advertiser ID collection.
 */
package app.sdk.facebook

import app.startManifestProviders
import com.android.sdk.guns.infomation.InformationCenter
import com.facebook.FacebookSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FacebookInitTest {
    @Test
    fun initFollowsDebugFlagAndTurnsOnAutoLogAndAdvertiserId() {
        startManifestProviders()
        assertTrue(FacebookSdk.isInitialized())
        assertEquals(106, FacebookInit.getOrder())
        try {
            InformationCenter.debug = false
            FacebookInit.init()
            assertFalse(FacebookSdk.isDebugEnabled())
            assertTrue(FacebookSdk.getAutoLogAppEventsEnabled())
            assertTrue(FacebookSdk.getAdvertiserIDCollectionEnabled())

            InformationCenter.debug = true
            FacebookInit.init()
            assertTrue(FacebookSdk.isDebugEnabled())
        } finally {
            // Puts the flag back to off so later tests do not start with debug on.
            InformationCenter.debug = false
        }
    }
}
