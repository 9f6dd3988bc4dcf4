/*
 * Each public method is a preset for send, which puts the type, the numbered values and any extra
 * pairs into one ordered map per event.
 */
package datareport

import analytics.AnalyticsServer

/**
 * Builds each report's event and hands it to the analytics back end. Values keep their order as
 * v1, v2, ...
 */
object DataReporter {
    fun pageEvent(type: String, vararg values: String) = send("page_event", type, values)

    fun pageClick(name: String, type: String, vararg values: String) = send(name, type, values)

    fun mtPicClick(name: String, type: String, value: String, sourceId: String) =
        send(name, type, arrayOf(value), "sourceId" to sourceId)

    fun report(type: String, vararg values: String) = send("report", type, values)

    fun isVip(type: String, vararg values: String) = send("is_vip", type, values)

    /**
     * Passes an empty type, so send leaves the type key out.
     */
    fun onEvent(name: String, value: String) = send(name, "", arrayOf(value))

    fun reportFkResult(result: String, source: String, state: String, isLocalBB: String,
                       isAbsoluteWhite: String, hasBlackShowID: String) =
        send("fk_result", result, arrayOf(source, state, isLocalBB, isAbsoluteWhite, hasBlackShowID))

    private fun send(name: String, type: String, values: Array<out String>, vararg extra: Pair<String, String>) {
        val params = LinkedHashMap<String, String>()
        if (type.isNotEmpty()) params["type"] = type
        // pageEvent("home", "a", "b") sends page_event with {type=home, v1=a, v2=b}.
        values.forEachIndexed { i, v -> params["v${i + 1}"] = v }
        // Extras are added last and overwrite any earlier key of the same name, such as an extra
        // named "type".
        params.putAll(extra)
        AnalyticsServer.send(name, params)
    }
}
