package com.jl.module_camera.mine.viewmodule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VipViewModel : ViewModel() {
    private val hideTryEvent = MutableLiveData<Boolean>()

    /** True asks the pages to hide their trial guides. */
    fun getHideTryEvent(): LiveData<Boolean> = hideTryEvent
}
