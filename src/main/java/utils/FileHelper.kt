package utils

import android.content.Context

object FileHelper {
    /**
     * The lines of a bundled asset file; none when it is absent.
     */
    fun readLines(context: Context, name: String): List<String> {
        return try {
            context.assets.open(name).bufferedReader().use { it.readLines() }
        } catch (e: java.io.IOException) {
            emptyList()
        }
    }
}
