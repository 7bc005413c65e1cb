package com.valvolia.camerascan.camera

/**
 * What an analyzer found in one camera frame.
 */
class AnalyzeResult<T>(val result: T)
