// Stand-in for the layered image view library's LayeredImageViewContainer (not served): a plain FrameLayout.
package com.sdks.layeredimageview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LayeredImageViewContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
