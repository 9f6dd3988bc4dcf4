package com.jl.module_camera.core.data

/**
 * A VIP plan on offer.
 */
data class CombosBean(val name: String, val real_price: String)
