/*
 * Gives the photo picker library one shared ImageEngine. Every loading method passes the URL to
 * the ImageView.load extension, so grid, folder and full images all load the same way.
 */
package com.jl.module_camera.utils

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.zm.common.extensions.load

/**
 * The image loader the photo pickers show their pictures with.
 */
object PictureEngines {
    private val engine = object : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            imageView.load(url)
        }

        // longImageView and callback go unused here; the picture loads into imageView just as in
        // the other overloads.
        override fun loadImage(context: Context, url: String, imageView: ImageView,
                               longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
            imageView.load(url)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            imageView.load(url)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            imageView.load(url)
        }
    }

    fun imageEngine(): ImageEngine = engine
}
