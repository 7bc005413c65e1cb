/*
 * Stores a list of Long marker points as colon-separated text and reads it back, reporting through
 * callbacks. Saving leaves a trailing colon, for example [1200, 3500] becomes "1200:3500:", and
 * reading skips the empty piece that this leaves.
 */
package com.valvolia.audiobase.utils

import java.io.FileReader
import java.io.FileWriter
import java.util.LinkedList

/**
 * 读取打点列表
 */
fun readPoints4File(path: String, block: (LinkedList<Long>) -> Unit) {
    var fileReader: FileReader? = null
    try {
        val pointsList = LinkedList<Long>()
        fileReader = FileReader(path)
        val pointsStr = fileReader.readText()
        // A non-numeric piece makes toLong throw, which lands in the catch, so the block is not
        // called at all.
        pointsStr.split(":").forEach { point ->
            if (point.isNotEmpty()) pointsList.add(point.toLong())
        }
        block(pointsList)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            fileReader?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 保存打点记录
 */
fun savePoints2File(path: String, points: List<Long>, block: (isSuccess: Boolean) -> Unit) {
    var fw: FileWriter? = null
    try {
        val pointSB = StringBuilder()
        points.forEach { point ->
            pointSB.append(point).append(":")
        }
        fw = FileWriter(path)
        fw.write("$pointSB")
        block(true)
    } catch (e: Exception) {
        e.printStackTrace()
        block(false)
    } finally {
        try {
            fw?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
