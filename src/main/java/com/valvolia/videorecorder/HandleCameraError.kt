/*
 * Records when the camera error happened, then restarts the camera.
 */
package com.valvolia.videorecorder

suspend fun MainVideoBoyaActivity.handleCameraError() {
    cameraEventTime = System.currentTimeMillis()
    restartCamera()
}
