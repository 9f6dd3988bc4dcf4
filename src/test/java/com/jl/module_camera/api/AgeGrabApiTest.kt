/*
 * Drives CameraApi.estimateAge and grabImage against a local CameraServer, and once against a bare
 * HttpServer, and checks how results and errors reach an AgeImageCallback. Each test gets a new
 * server, a re-initialised API and a 64×48 white JPEG with a red rectangle in the cache directory.
 * Callbacks arrive asynchronously, so Result.await runs the main looper until either callback
 * method has fired. Tokens are forced by writing the TokenHelper preferences directly, and
 * tearDown resets SignInServer.refuse so a refusal cannot carry into the next test.
 */
package com.jl.module_camera.api

import aiserver.CameraServer
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import configs.TokenHelper
import com.jl.module_camera.api.impl.CameraService
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import signin.SignInServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.InetSocketAddress
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AgeGrabApiTest {
    private lateinit var server: CameraServer
    private lateinit var photo: String

    /**
     * Keeps whichever callback fired; message throws when no error arrived, so a test that
     * expected an error fails at that point instead of comparing against null.
     */
    private class Result : CameraApi.AgeImageCallback() {
        var success: Triple<Int, Int, Bitmap?>? = null
        var error: Pair<Int, Throwable>? = null
        override fun onSuccess(type: Int, errCode: Int, resultImage: Bitmap?) { success = Triple(type, errCode, resultImage) }
        override fun onError(type: Int, throwable: Throwable) { error = type to throwable }
        /**
         * Returns this Result once either field is set, or throws when waitUntil's deadline
         * passes.
         */
        fun await() = apply { waitUntil { success != null || error != null } }
        val message get() = error!!.second.message!!
    }

    @Before
    fun setUp() {
        server = startServer()
        // The API is initialised only after baseUrl points at the new server.
        restartApi()
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawRect(16f, 12f, 48f, 36f, Paint().apply { color = Color.RED })
        }
        // Quality 95 keeps the red rectangle at 16..48 × 12..36 far from the white top-left pixel,
        // so the cutout finds a foreground.
        photo = File(app.cacheDir, "photo.jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }.path
    }

    @After
    fun tearDown() {
        SignInServer.refuse = false
        server.stop()
    }

    /**
     * commit writes synchronously, so the next API call reads the new value; a null token removes
     * the key.
     */
    private fun storeToken(token: String?) =
        app.getSharedPreferences(TokenHelper.TABLE_NAME, 0).edit().putString(TokenHelper.TOKEN, token).commit()

    @Test
    fun estimateAgeChecksInOrder() {
        val err = ByteArrayOutputStream()
        val oldErr = System.err
        // A null callback is reported only on standard error, so stderr is captured for the call
        // and restored in finally even if it throws.
        System.setErr(PrintStream(err, true))
        try {
            CameraApi.estimateAge(photo, 30, false, null)
        } finally {
            System.setErr(oldErr)
        }
        assertTrue(err.toString().contains("AgeImageCallback is null"))

        storeToken(null)
        // With no stored token and sign-in refused, the token check fails before the missing file
        // is looked at.
        SignInServer.refuse = true
        assertEquals("token is null", Result().also { CameraApi.estimateAge("/no/such.jpg", 25, false, it) }.message)
        SignInServer.refuse = false

        // With sign-in allowed again, the same missing path now gets as far as the file check.
        val noFile = Result().also { CameraApi.estimateAge("/no/such.jpg", 25, false, it) }
        assertTrue(noFile.message.startsWith("image path is null or file not exists"))
        // A readable file with age 25 is rejected while 80 is accepted below, so the age is
        // checked last.
        assertEquals("age is invaild age:25", Result().also { CameraApi.estimateAge(photo, 25, false, it) }.message)
    }

    @Test
    fun estimateAgeThroughServer() {
        // Age 80 succeeds with code 0, and the result keeps the 64×48 size of the posted photo.
        val ok = Result().also { CameraApi.estimateAge(photo, 80, false, it) }.await()
        val (type, code, image) = ok.success!!
        assertEquals(CameraApi.ageType, type)
        assertEquals(0, code)
        assertEquals(64, image!!.width)
        assertEquals(48, image.height)

        // CameraServer answers 401 to a token that SignInServer does not accept, and that arrives
        // through onError with the age type.
        storeToken("forged")
        val refused = Result().also { CameraApi.estimateAge(photo, 80, false, it) }.await()
        assertEquals(CameraApi.ageType, refused.error!!.first)
        // Only containment is checked here, while the grab test below requires the exact text.
        assertTrue(refused.message, refused.message.contains("errCode:401 errMsg:token invalid"))
    }

    @Test
    fun ageErrorCodeIsAnErrorAndNotCached() {
        // The reply carries a nonzero code next to a valid image, showing that the code alone
        // decides failure.
        val image = Base64.getEncoder().encodeToString(File(photo).readBytes())
        val reply = JSONObject().put("code", 1002).put("msg", "busy").put("data", JSONObject().put("resultImage", image)).toString()
        var hits = 0
        val busy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/camera/age") { ex -> hits++; ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write(reply.toByteArray()) } }
            start()
        }
        // Port 0 lets the system pick a free port, which is read back for baseUrl.
        CameraService.baseUrl = "http://127.0.0.1:${busy.address.port}"
        try {
            // Both identical requests reach the server, so hits ends at 2: an error reply is not
            // cached for the same photo and age.
            repeat(2) {
                val result = Result().also { CameraApi.estimateAge(photo, 80, false, it) }.await()
                assertEquals("errCode:1002 errMsg:busy", result.message)
            }
            assertEquals(2, hits)
        } finally {
            busy.stop(0)
        }
    }

    @Test
    fun grabImageThroughServer() {
        val ok = Result().also { CameraApi.grabImage(photo, true, it) }.await()
        val (type, code, image) = ok.success!!
        assertEquals(CameraApi.grabType, type)
        assertEquals(0, code)
        assertEquals(64, image!!.width)

        storeToken("forged")
        val refused = Result().also { CameraApi.grabImage(photo, true, it) }.await()
        assertEquals(CameraApi.grabType, refused.error!!.first)
        assertEquals("errCode:401 errMsg:token invalid", refused.message)
    }
}
