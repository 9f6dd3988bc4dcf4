package com.zm.common

/**
 * The shared receiver that preference extensions (FKUtils.fksp, TryManager.trySizeSp) hang on.
 */
class Kue {
    companion object {
        val kue = Kue()
    }
}
