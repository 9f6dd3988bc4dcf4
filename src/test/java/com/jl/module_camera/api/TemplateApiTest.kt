/*
 * Tests CameraApi's template catalogue built from the bundled home data, served by a local
 * CameraServer: the title list, paging through a title's templates, sub-templates and template
 * detail. Each test starts a new server and re-initialises the API. The last test shows that a
 * restart uses the reply an earlier start stored rather than the live one.
 */
package com.jl.module_camera.api

import aiserver.CameraServer
import com.jl.module_camera.core.data.template.TitleInfo
import com.jl.module_camera.util.HistoryCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplateApiTest {
    private lateinit var server: CameraServer

    @Before
    fun setUp() {
        server = startServer()
        restartApi()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun titlesAndTemplatePaging() {
        val titles = CameraApi.loadTitles().map { it.title }
        assertTrue(titles.containsAll(listOf("古典韵味", "花海同款", "亲子情感", "生日祝福", "春意盎然", "证件照", "旅行美照", "相框", "祝福", "精选")))
        assertNull(CameraApi.getTitleByName("无此标题"))

        val classic = CameraApi.getTitleByName("古典韵味")
        // true starts at the first item and false continues where the last call ended: pages of
        // 10, 10 and 3, then null once nothing is left, so this title holds 23 templates.
        val first = CameraApi.loadTemplates(classic, 10, true)
        assertEquals(10, first.size)
        assertEquals("汉服仕女", first[0].templateName)
        assertEquals("古典韵味", first[0].title)
        val second = CameraApi.loadTemplates(classic, 10, false)
        assertEquals("梅花傲雪", second[0].templateName)
        assertEquals(3, CameraApi.loadTemplates(classic, 10, false).size)
        assertNull(CameraApi.loadTemplates(classic, 10, false))
        // start again from the first item; page 1 gives the first template only
        assertEquals(first.map { it.templateName }, CameraApi.loadTemplates(classic, 10, true).map { it.templateName })
        assertEquals(listOf("汉服仕女"), CameraApi.loadTemplates(classic, 1, false).map { it.templateName })
    }

    @Test
    fun subTemplatesAndDetail() {
        // This title has at least two templates, destructured in order.
        val (oneInch, twoInch) = CameraApi.loadTemplates(CameraApi.getTitleByName("证件照"), 10, true)
        // The first template has three subtitles and six sub-templates; the third sub-template
        // carries the second subtitle and the parent title.
        val sub = CameraApi.loadSubTemplates(oneInch, 1)
        assertEquals(listOf("蓝底", "白底", "红底"), sub.subTitles.map { it.subTitle })
        assertEquals(6, sub.subTemplates.size)
        assertEquals("白底", sub.subTemplates[2].subTitle)
        assertEquals("证件照", sub.subTemplates[2].title)
        assertTrue(CameraApi.loadSubTemplates(twoInch, 1).subTemplates.isEmpty())

        assertEquals(oneInch.templateId, CameraApi.loadTemplateDetail(oneInch).templateId)
        // The second template has neither sub-templates nor detail, and the detail lookup gives
        // null rather than throwing.
        assertNull(CameraApi.loadTemplateDetail(twoInch))
    }

    @Test
    fun cachedMainDataIsUsedOnNextStart() {
        server.stop()
        // The new server renames one title, so its reply differs from the data the first start
        // stored.
        server = startServer(homeData().replace("\"精选\"", "\"热门\""))
        // a next start reads the reply the server gave an earlier start (replies arrive asynchronously)
        waitUntil { restartApi(); CameraApi.loadTitles()[0].title == "热门" }
        // Once the changed data is used, the old title name is no longer found.
        assertNull(CameraApi.getTitleByName("精选"))
        assertTrue(CameraApi.loadTemplates(TitleInfo(0, "精选"), 1, false).isEmpty()) // as a shortcut asks for a missing title
    }
}
