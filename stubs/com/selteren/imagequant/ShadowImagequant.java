/*
 * Stand-in for the native library "imagequant" behind com.selteren.imagequant.Imagequant (not in the
 * tree): a Robolectric shadow that quantises the PNG to a palette with Debian's pngquant (libimagequant)
 * and reports -1 at the start, then pngquant's exit code (0 success), through onCompressPngFileCb.
 */
package com.selteren.imagequant;

import com.selteren.ffcmd.ProcessRunner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

@Implements(className = "com.selteren.imagequant.Imagequant")
public class ShadowImagequant {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void compressPngFile(String localPath, String localPathName) {
        Imagequant.onCompressPngFileCb(-1);
        int code = ProcessRunner.run(Arrays.asList("pngquant", "--force", "--output", localPathName, "--", localPath),
                false, null).code;
        Imagequant.onCompressPngFileCb(code);
    }
}
