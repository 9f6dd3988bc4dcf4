/*
 * Injects the mTitleInfo argument into a HomeListFragment: inject casts the target, reads the
 * Serializable stored under the key mTitleInfo from its arguments and assigns it.
 */
package com.jl.module_camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jl.module_camera.core.data.template.TitleInfo

class `HomeListFragment$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Throws if target is null or if the fragment has no arguments bundle.
        val substitute = target as HomeListFragment?
        substitute!!.mTitleInfo = substitute.arguments!!.getSerializable(
            "mTitleInfo"
        ) as TitleInfo?
    }

}
