/*
 * Gson type token that captures List<String> for reading a JSON string array.
 */
package com.valvolia.cfblinkme.activity

import com.google.gson.reflect.TypeToken

class ThemePicSlideActivityInitDataTypeToken : TypeToken<List<String>>()
