/*
 * Holds one prompter message record: creation and update times, ids and app name, plus display
 * settings such as colors, alpha, font size, speed and alignment. getListByCreateTime drains a
 * caller's list into a new list ordered newest first by createTime. getBackTypeFromAlpha turns an
 * alpha value into a background type code.
 */
package com.valvolia.storagedb.bean.prompterbeans

import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat

class PrompterMSGBean {
    var createTime: String? = null
    var updateTime: String? = null
    var delFlag: String? = null
    var consumerId: Long? = null
    var appName: String? = null
    var id: Long? = null

    var backType: Int? = null
    var align: String? = null
    var alpha: Int? = null
    var backgroundColor: String? = null
    var content: String? = null
    var textContent: String? = null
    var fontSize: Int? = null
    var height: Int? = null
    var speed: Int? = null
    var textAlign: String? = null
    var textBack: String? = null
    var textColor: String? = null
    /**
     * Each pass scans the remaining entries for the latest createTime, moves it to the result and
     * removes it from oldList, so the caller's list ends up empty; e.g. times 09:00, 11:00, 10:00
     * come out as 11:00, 10:00, 09:00.
     */
    fun getListByCreateTime(oldList: MutableList<PrompterMSGBean>): List<PrompterMSGBean> {
        val newList: MutableList<PrompterMSGBean> = mutableListOf<PrompterMSGBean>()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        //选择排序
        while (oldList.isNotEmpty()) {
            // The first remaining entry starts as the candidate; with the strict greater-than
            // below, equal times keep their order, and a candidate whose time is missing or
            // unparsable is never replaced.
            var prompterMSGBean = oldList.get(0)
            for (bean in oldList) {
                try {
                    // A null createTime is skipped in the same way as an unparsable one.
                    if (bean.createTime == null || prompterMSGBean.createTime == null) continue
                    if (sdf.parse(bean.createTime!!).time > sdf.parse(prompterMSGBean.createTime!!).time) {
                        Log.e(
                            "prompterMSGBean",
                            "getListByCreateTime: " + sdf.parse(bean.createTime!!).time
                        )
                        prompterMSGBean = bean
                    }
                } catch (e: ParseException) {
                    Log.e("prompterMSGBean", "getListByCreateTime: error")
                    continue
                }
            }
            newList.add(prompterMSGBean)
            // The class has no custom equals, so remove matches this exact instance; each pass
            // shrinks oldList by one.
            oldList.remove(prompterMSGBean)
        }
        return newList
    }

    /**
     * Only alphas 0, 28 and 40 map to codes 0, 1 and 2; any other value, e.g. 30, gives 3.
     */
    fun getBackTypeFromAlpha(alpha: Int): Int {
        return when (alpha) {
            0 -> {
                //透明
                0
            }

            28 -> {
                //明亮
                1
            }

            40 -> {
                //暗色
                2
            }

            else -> 3
        }
    }
}
