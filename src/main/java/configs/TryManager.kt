package configs

import android.content.Context
import android.content.SharedPreferences
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zm.common.BaseApplication
import com.zm.common.Kue

object TryManager {
    val MAX_TRY_SIZE=3
    const val TABLE_NAME="try_count"
    const val AGE_SIZE="AGE_SIZE"
    const val TEMP_SIZE="TEMP_SIZE"
    val Kue.trySizeSp: SharedPreferences by lazy {
        BaseApplication.app.getSharedPreferences(
            TABLE_NAME, Context
                .MODE_PRIVATE
        )
    }
/**
 * Both counters are read once at object init. Later changes must go through the add methods so
 * memory and prefs stay equal.
 */
var ageSize= Kue.kue.trySizeSp.getInt(AGE_SIZE,0)
    var tempSize= Kue.kue.trySizeSp.getInt(TEMP_SIZE,0)
    val isAgeCountLimit:Boolean
        get() = ageSize>=MAX_TRY_SIZE

    val isTempCountLimit:Boolean
        get() = tempSize>= MAX_TRY_SIZE
    fun addAgeSuccessCount(){
        ageSize+=1
        Kue.kue.trySizeSp.edit().putInt(AGE_SIZE, ageSize).commit()
        // Posts once, when the count becomes exactly 3; later increments post nothing. commit()
        // writes before the event is posted.
        if (ageSize==MAX_TRY_SIZE){
            LiveEventBus.get("age_try",Boolean::class.java).post(true)
        }
    }
    fun addTempSuccessCount(){
        tempSize+=1
        Kue.kue.trySizeSp.edit().putInt(TEMP_SIZE, tempSize).commit()
        if (tempSize== MAX_TRY_SIZE){
            LiveEventBus.get("temp_try",Boolean::class.java).post(true)
        }
    }
}
