/*
 * Member-less annotation that OpenRecorder.initRecord puts on its bitDepth parameter.
 */
package com.valvolia.recorder.media;

public @interface BitDepthDef {

}
