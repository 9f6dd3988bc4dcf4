package com.jl.module_camera.core.data

/**
 * One opened order; isEnd marks the last item of a loaded page.
 */
data class OrderOpenInfo(
    val order_no: String,
    val name: String,
    val pay_time: String,
    val pay_method: String,
    var isEnd: Boolean = false
)
