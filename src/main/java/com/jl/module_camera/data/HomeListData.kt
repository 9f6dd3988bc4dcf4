/*
 * Provides the home screen's entries, each a title with an image resource. When the companion is
 * first used, its init block keeps only the entries whose title matches one from
 * CameraApi.loadTitles(), in their original order. getTitleInfoByData then turns a kept entry into
 * its full TitleInfo by looking up its title.
 */
package com.jl.module_camera.data

import com.jl.module_camera.R
import com.jl.module_camera.api.CameraApi
import com.jl.module_camera.core.data.template.TitleInfo

class HomeListData(var title: String, var imageResId: Int) {

    companion object {

        /**
         * Declared above the init block, which reads this list and then replaces it with the
         * filtered one.
         */
        var homeDataList: MutableList<HomeListData> = mutableListOf(
            HomeListData("变老变年轻", R.mipmap.home_data_list_image1),
            HomeListData("古典韵味", R.mipmap.home_data_list_image2),
            HomeListData("花海同款", R.mipmap.home_data_list_image3),
            HomeListData("亲子情感", R.mipmap.home_data_list_image4),
            HomeListData("生日祝福", R.mipmap.home_data_list_image5),
            HomeListData("春意盎然", R.mipmap.home_data_list_image6),
            HomeListData("证件照", R.mipmap.home_data_list_image7),
            HomeListData("旅行美照", R.mipmap.home_data_list_image8)
        )

        init {
            // Keep only the entries whose title is known to the API
            val titleInfoList = CameraApi.loadTitles()
            val newList = mutableListOf<HomeListData>()
            for (data in homeDataList) {
                var isContain = false
                for (titleInfo in titleInfoList) {
                    // The first title passes for any API entry, but only if the API returned at
                    // least one, since this test runs inside the inner loop.
                    if (data.title == titleInfo.title || data.title == "变老变年轻") {
                        isContain = true
                        break
                    }
                }
                if (isContain) {
                    newList.add(data)
                }
            }
            homeDataList = newList
        }

        fun getTitleInfoByData(homeListData: HomeListData): TitleInfo {
            return CameraApi.getTitleByName(homeListData.title)
        }
    }


}
