/*
 * Holds app-wide settings; context must be assigned before anything reads it.
 */
package com.valvolia.editor

import android.app.Application

object Config {
    var language: String = "zh"
    var appName: String = "Mitedex"
    var companyName: String = "valvolia"
    lateinit var context: Application
}
