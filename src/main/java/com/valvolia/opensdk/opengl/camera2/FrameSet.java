/*
 * Enumerates three frame options, FRAME_1_1, FRAME_4_3 and FRAME_16_9, with no fields or methods.
 */
package com.valvolia.opensdk.opengl.camera2;

public enum FrameSet {FRAME_1_1, FRAME_4_3, FRAME_16_9}
