package com.jl.module_camera.api

import android.app.Application
import android.os.Looper
import aiserver.CameraServer
import com.jl.module_camera.api.impl.CameraService
import com.jl.module_camera.api.impl.TemplateRepository
import com.jl.module_camera.api.util.AssetReader
import com.jl.module_camera.util.HistoryCache
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app: Application get() = RuntimeEnvironment.getApplication()

/** The bundled home data. */
fun homeData(): String = AssetReader.read(app, "homePgae.txt", "UTF-8")

/** Points the API at a fresh server stand-in serving [mainData]. */
fun startServer(mainData: String = homeData()): CameraServer =
    CameraServer(mainData).start().also { CameraService.baseUrl = it.baseUrl }

/** A next start of the process: the singletons are dropped (the stored data stays) and the API is initialised again. */
fun restartApi() {
    listOf(TemplateRepository::class.java, HistoryCache::class.java).forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
    CameraApi.init(app)
}

/** Runs the paused main looper until [done], for at most 10 s. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
