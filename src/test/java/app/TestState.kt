package app

import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment

/** Objects keep their state across tests in one Robolectric sandbox: tests put back what they rely on. */
fun setField(target: Any, name: String, value: Any?, owner: Class<*> = target.javaClass) {
    owner.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
}

/**
 * Creates the manifest's content providers, as Android does when the app starts (Robolectric leaves
 * them until first use): facebook-core's init provider initialises the SDK.
 */
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        ?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
}
