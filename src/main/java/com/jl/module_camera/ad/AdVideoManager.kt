/*
 * A singleton with ad entry points, each keyed by an ad name and given a lifecycle owner and a
 * target ViewGroup. loadAdWithCallback also accepts an optional AdVideoListener. That listener is
 * a base class whose hooks do nothing by default, so callers override only the events they care
 * about.
 */
package com.jl.module_camera.ad

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import configs.FKUtils

/**
 * Each entry point returns at once when FKUtils.isCanShowInnerAd is false.
 */
object AdVideoManager {
    fun loadAd(owner: LifecycleOwner, adName: String, viewGroup: ViewGroup) {
        if (!FKUtils.isCanShowInnerAd) {
            return
        }
    }

    fun showAd(owner: LifecycleOwner, adName: String, viewGroup: ViewGroup) {
        if (!FKUtils.isCanShowInnerAd) {
            return
        }
    }

    fun loadAdWithCallback(owner: LifecycleOwner, adName: String, viewGroup: ViewGroup, outerAdCallback : AdVideoListener?) {
        if (!FKUtils.isCanShowInnerAd) {
            return
        }
    }

    /**
     * adName defaults to empty and is read only by printNoAd.
     */
    abstract class AdVideoListener(private val adName: String = "") {
        open fun printNoAd() {
            // Writes to standard output, not the Android log.
            println("没有广告:$adName")
        }

        /**
         * Each hook is an empty open method that subclasses may override.
         */
        open fun onAdLoaded() {
        }

        open fun onAdShowed() {
        }

        open fun onAdClosed() {
        }

        open fun onAdClicked() {
        }

        open fun onAdRewarded() {
        }

        open fun onAdSkipped() {
        }

        open fun onAdError() {
        }

        open fun onAdCompleted() {
        }


    }
}
