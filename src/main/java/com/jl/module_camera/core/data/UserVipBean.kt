package com.jl.module_camera.core.data

/**
 * The user's VIP state: is_vip is 1 for a VIP.
 */
data class UserVipBean(val is_vip: Int, val vip_expiration_time: String)
