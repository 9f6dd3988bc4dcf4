// Stand-in for the analytics back end (not served): keeps every event it is handed, in order.
package analytics

object AnalyticsServer {
    data class Event(val name: String, val params: Map<String, String>)

    val events: MutableList<Event> = java.util.Collections.synchronizedList(mutableListOf())

    fun send(name: String, params: Map<String, String>) {
        events.add(Event(name, params))
    }
}
