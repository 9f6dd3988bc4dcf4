/*
 * A 1-based page counter: reset goes back to 1, and nextPage adds one.
 */
package entity

class PageInfo {
    var page = 1

    fun reset() {
        page = 1
    }

    fun nextPage() {
        page++
    }
}
