/*
 * Stand-in for the storage figures of Android's StatFs on the host (Robolectric's own shadow reports an empty
 * disk unless a test registered figures for the path): the disk that holds the path reports its real size and
 * free space. Figures a test registered with ShadowStatFs.registerStats still count for their paths.
 */
package com.valvolia.host;

import android.os.StatFs;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;

@Implements(StatFs.class)
public class ShadowDiskStatFs extends ShadowStatFs {

    @Implementation
    @Override
    protected void restat(String path) {
        super.restat(path);
        if (getBlockCountLong() > 0) return;
        File disk = new File(path);
        registerStats(path, blocks(disk.getTotalSpace()), blocks(disk.getFreeSpace()), blocks(disk.getUsableSpace()));
        super.restat(path);
        unregisterStats(path);
    }

    private static int blocks(long bytes) {
        // Capped at Integer.MAX_VALUE blocks; Android's StatFs counts blocks in long.
        return (int) Math.min(Integer.MAX_VALUE, bytes / BLOCK_SIZE);
    }
}
