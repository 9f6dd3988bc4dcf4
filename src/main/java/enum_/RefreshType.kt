/*
 * Two load kinds, REFRESH and LOADMORE, that carry no data of their own.
 */
package enum_

enum class RefreshType {
    REFRESH, LOADMORE
}
