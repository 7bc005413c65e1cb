/*
 * Holds one process-wide camera frame-rate range, 30 to 30 by default, read and replaced
 * statically.
 */
package com.valvolia.opensdk.opengl;

import android.util.Range;

public class CameraState {
    static Range<Integer> mFpsRange = new Range<>(30,30);


    public static void setFpsRange(Range<Integer> fpsRange){
        mFpsRange = fpsRange;
    }
    public  static Range<Integer> getFpsRange(){
        return mFpsRange;
    }

}
