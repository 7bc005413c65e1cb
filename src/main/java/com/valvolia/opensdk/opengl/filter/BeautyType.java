package com.valvolia.opensdk.opengl.filter;

/**
 * Beauty effect values for the renderer: whiteness and sharpen (skin smoothing), each 0..100.
 */
public class BeautyType implements Type {
    /**
     * The 0..100 range is not checked here; values pass on as given.
     */
    public int whiteness;
    public int sharpen;

    public BeautyType(int whiteness, int sharpen) {
        this.whiteness = whiteness;
        this.sharpen = sharpen;
    }
}
