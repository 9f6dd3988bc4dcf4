/*
 * Checks smaller pieces the API uses: HistoryCache state across simulated restarts, JSON round
 * trips of AgeInfo and GrabInfo, JsonHelper's fallbacks, RandomUtils' ranges, and RxKotlin's
 * withLatestFrom and zipWith, imported as latestFrom and zip. The cache test calls restartApi to
 * drop the singleton while keeping stored preferences, so whatever the second getInstance still
 * returns was persisted.
 */
package com.jl.module_camera.api

import com.jl.module_camera.core.data.AgeInfo
import com.jl.module_camera.core.data.GrabInfo
import com.jl.module_camera.util.HistoryCache
import com.jl.module_camera.util.JsonHelper
import com.jl.module_camera.util.RandomUtils
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.withLatestFrom as latestFrom
import io.reactivex.rxkotlin.zipWith as zip
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheAndHelpersTest {

    @Test
    fun historyCacheKeepsItsValuesAcrossStarts() {
        restartApi()
        val cache = HistoryCache.getInstance(app)
        // With nothing stored, network data is empty and a try is still available; markTried below
        // clears that flag.
        assertEquals("", cache.lastNetworkData)
        assertTrue(cache.isHasTry)
        cache.lastNetworkData = "{\"code\":0}"
        cache.markTried()
        // useCache is off: results are not kept
        cache.saveAgeInfo("hash", AgeInfo().apply { age = 30 })
        assertNull(cache.getAgeInfo("hash", 30))

        restartApi()
        val next = HistoryCache.getInstance(app)
        // Both lastNetworkData and the tried mark survive the dropped singleton, so both are
        // persisted.
        assertEquals("{\"code\":0}", next.lastNetworkData)
        assertFalse(next.isHasTry)
    }

    @Test
    fun resultInfosRoundTripThroughJson() {
        val age = AgeInfo.dataToAgeInfo(AgeInfo().apply { resultImage = "img"; resultUrl = "url"; requestId = "r1"; this.age = 40 }.toJson())
        assertEquals(listOf("img", "url", "r1", 40), listOf(age.resultImage, age.resultUrl, age.requestId, age.age))
        val grab = GrabInfo.dataToGrabInfo(GrabInfo().apply {
            resultImage = "fg"; resultMask = "mask"; isHasForeground = true; resultImageUrl = "fu"; resultMaskUrl = "mu"; requestId = "r2"
        }.toJson())
        assertEquals(listOf("fg", "mask", true, "fu", "mu", "r2"),
            listOf(grab.resultImage, grab.resultMask, grab.isHasForeground, grab.resultImageUrl, grab.resultMaskUrl, grab.requestId))
        // A missing hasForeground reads as false, and unparsable text, an empty string or a JSON
        // array each give null instead of throwing.
        assertFalse(GrabInfo.dataToGrabInfo("{}").isHasForeground)
        assertNull(AgeInfo.dataToAgeInfo("{bad"))
        assertNull(AgeInfo.dataToAgeInfo(""))
        assertNull(GrabInfo.dataToGrabInfo("[1]"))
    }

    @Test
    fun jsonHelperFallsBack() {
        val json = JSONObject("""{"n":"x","i":"12","b":"maybe","a":5,"o":[1],"s":7}""")
        // getInt parses a numeric string, so "12" gives 12, and it falls back to the default for
        // non-numeric text and for a null object.
        assertEquals(12, JsonHelper.getInt(json, "i", 0))
        assertEquals(3, JsonHelper.getInt(json, "n", 3))
        assertEquals(4, JsonHelper.getInt(null, "i", 4))
        assertTrue(JsonHelper.getBoolean(json, "b", true))
        assertFalse(JsonHelper.getBoolean(json, "missing", false))
        // Type mismatches give null, a number where an array is asked for and an array where an
        // object is asked for, whereas getString turns the number 7 into "7".
        assertNull(JsonHelper.getJsonArray(json, "a"))
        assertNull(JsonHelper.getJsonObject(json, "o"))
        assertEquals("7", JsonHelper.getString(json, "s", "d"))
        assertEquals("d", JsonHelper.getString(json, "missing", "d"))
    }

    @Test
    fun randomUtilsBounds() {
        repeat(1000) {
            // Over 1000 rolls, chance 0 never hits and chance 100 always hits.
            assertFalse(RandomUtils.rollChance(0))
            assertTrue(RandomUtils.rollChance(100))
        }
        // 1000 draws from 3 to 5 produce exactly {3, 4, 5}, so both bounds are inclusive and
        // nothing falls outside them.
        assertEquals(setOf(3, 4, 5), List(1000) { RandomUtils.randomInt(3, 5) }.toSet())
        val text = RandomUtils.randomString(200)
        assertEquals(200, text.length)
        // Letters only, in both cases; a length of 0 gives the empty string.
        assertTrue(text.all { it in 'A'..'Z' || it in 'a'..'z' })
        assertEquals("", RandomUtils.randomString(0))
    }

    @Test
    fun rxPairsAndCombines() {
        val source = PublishProcessor.create<Int>()
        val other = PublishProcessor.create<String>()
        // Values go out only when source emits, each paired with other's latest value: 2 meets "a"
        // and 3 meets "b", while "b" on its own emits nothing.
        val pairs = source.latestFrom(other).test()
        val joined = source.latestFrom(other) { n, s -> "$s$n" }.test()
        source.onNext(1) // dropped: other has not emitted
        other.onNext("a")
        source.onNext(2)
        other.onNext("b")
        source.onNext(3)
        pairs.assertValues(2 to "a", 3 to "b")
        joined.assertValues("a2", "b3")
        // The two other sources are subscribed before the source, so their single values are
        // already there when 1 arrives, giving one Triple.
        Flowable.just(1).latestFrom(Flowable.just("x"), Flowable.just(true)).test().assertValues(Triple(1, "x", true))

        // zip stops at the shorter source: 3 has no partner, and completion follows the two pairs.
        Flowable.just(1, 2, 3).zip(Flowable.just("a", "b")).test().assertValues(1 to "a", 2 to "b").assertComplete()
        // With a combiner the pairs are summed: 1+10 gives 11 and 2+20 gives 22.
        Flowable.just(1, 2).zip(Flowable.just(10, 20)) { x, y -> x + y }.test().assertValues(11, 22)
    }
}
