/*
 * Package-private contract for types that can supply a CameraToolKit.
 */
package com.valvolia.opensdk.opengl.camera2;

interface Controller {
    CameraToolKit getToolKit();
}
