/*
 * Wraps a native OpenGL camera renderer. The constructor creates native state from the asset
 * manager and the initial filter and beauty types, and keeps the returned handle in native_ptr.
 * Most setters pass their value, together with that handle, to a native method. A SurfaceTexture
 * is built on a given texture id, and it is reported to a single listener that all instances
 * share, as are texture id changes. Output file names come from pic_path and picName, which are
 * joined into the static filename; saveFrame inserts that file into the media store and reports
 * the result to the static handler.
 */
package com.valvolia.opensdk.opengl;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;

import com.valvolia.opensdk.opengl.filter.BeautyType;
import com.valvolia.opensdk.opengl.filter.Type;

import java.io.File;
import java.io.FileNotFoundException;

public class CameraRender2 implements SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "CameraRender2";

    static {
        System.loadLibrary("openglnative");
    }

    /**
     * Static, so each new instance replaces the handler and context that every instance uses,
     * including the static saveFrame.
     */
    private static Handler sEventHandler;
    /**
     * Handle returned by init_; 0 means it was never created or has been destroyed.
     */
    private long native_ptr = 0;

    private final Context context;
    private boolean mTakeShot;
    private SurfaceTexture surfaceTexture;

    private static OnSurfaceCreateListener onSurfaceCreateListener;
    private int _filter, _beauty;
    private int  camera_width,  camera_height;
    private float ratio;
    /**
     * Static and shared across instances; setPicName sets it and saveFrame reads it, and saveFrame
     * may replace it with the media store result.
     */
    private static String filename = "";
    private String pic_path;
    private String picName;

    private native void destroy_(long native_ptr);

    private native long init_(AssetManager assetManager, int filterType, int beautyType);

    private static Context sContext = null;

    public CameraRender2(Context context, int filterType, int beautyType, Handler handler) {
        this.context = context;
        sContext = context.getApplicationContext();
        sEventHandler = handler;
        _filter = filterType;
        _beauty = beautyType;
        init();
    }


    private void init() {
        native_ptr = init_(context.getAssets(), _filter, _beauty);
    }

    /**
     * The guard releases the handle only once and then zeroes it, so repeat calls do nothing.
     */
    public void destroy() {
        if (native_ptr != 0) {
            destroy_(native_ptr);
            native_ptr = 0;
        }
    }

    /**
     * Package-private so that CameraView2.setRender can pass this handle to its own native side.
     */
    long getNative_ptr() {
        return native_ptr;
    }

    public int getFilter() {
        return _filter;
    }

    public int getBeauty() {
        return _beauty;
    }

    public void setFilterType(int f, int b) {
        Log.e(TAG, "setFilterType: f="+f+",b="+b );
        // The native call is skipped when both values match the current ones; a change to either
        // value resends both.
        if (_filter == f && _beauty == b) return;
        _filter = f;
        _beauty = b;
        setFilterType_(native_ptr, f, b);
    }
    private native void setFilterType_(long native_ptr, int f, int b);
    private native void setFilterEffect(long native_ptr, int typeValue, int effectValue);

    /**
     * Only BeautyType values have an effect; null and other Type subclasses are ignored. Whiteness
     * and sharpen are sent as two separate effect calls.
     */
    public void setEnumType(Type type) {
        if (type == null) {
            return;
        }
        if (type instanceof BeautyType) {
            BeautyType beautyType = ((BeautyType) type);
            int whiteness = beautyType.whiteness;
            int sharpen = beautyType.sharpen;
            // native effect ids: 257 = whiteness, 256 = sharpen
            setFilterEffect(native_ptr, 257, whiteness);
            setFilterEffect(native_ptr, 256, sharpen);
        }
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        setRatio(native_ptr,ratio);
    }
    private native void setRatio(long native_ptr, float ratio);
    /**
     * Keeps the preview width and height before passing them to native code.
     */
    public void setCameraPresize(Size cameraPresize) {
        camera_width = cameraPresize.getWidth();
        camera_height = cameraPresize.getHeight();
        Log.e(TAG, "setCameraPresize: camera_width="+camera_width+",camera_height="+camera_height );
        setCameraSize(native_ptr,camera_width,camera_height);
    }
    private native void setCameraSize(long native_ptr, int camera_width, int camera_height);


    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    /**
     * Creates the SurfaceTexture on the given texture id and registers this class for frame
     * callbacks. If a listener is set, the texture is handed to it before being returned.
     */
    private SurfaceTexture createSurfaceTexture(int textureId) {
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        if (onSurfaceCreateListener != null) {
            onSurfaceCreateListener.onSurfaceCreate(surfaceTexture);
        }
        return surfaceTexture;
    }

    /**
     * Latches the newest camera frame into the texture; does nothing until createSurfaceTexture
     * has run.
     */
    private void updateTexImage(boolean gl_init_success) {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }

    private void onTextureIdChange(int newTextureId, int oldTextureId) {
        if (onSurfaceCreateListener != null) {
            onSurfaceCreateListener.onTextureIdChange(newTextureId, oldTextureId);
        }
    }

    /**
     * Joins the parts with no separator, so pic_path must end with one: "/data/pics/" and "shot1"
     * give "/data/pics/shot1.png". An unset field is inserted as "null".
     */
    private String getFileName() {
        return pic_path + picName+".png";
    }

    /**
     * Returns the lower bound of the shared CameraState range, which is 30 by default.
     */
    private int getFPS() {
        return CameraState.getFpsRange().getLower();
    }

    private String getPngFileName() {
        filename = getFileName();
        return filename;
    }
    /**
     * A ret of 1 means success: the PNG at filename is inserted into the media store, a scan
     * broadcast is sent, and message what=1 carries the name. Any other ret sends what=2 with an
     * empty string. A FileNotFoundException from the insert is printed, and the broadcast and
     * message still go out with the file path.
     */
    private static void saveFrame(int ret) {
        Log.e(TAG, "saveFrame: ret="+ret );
        if (ret ==1){
            try {
                File file = new File(filename);
                // Reassigned, when the insert succeeds, before the scan broadcast and the message,
                // so both carry the insertImage result rather than the file path.
                String inserted = MediaStore.Images.Media.insertImage(
                        sContext.getContentResolver(), file.getAbsolutePath(), filename, null);
                if (inserted != null) {
                    filename = inserted;
                    file.delete();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            sContext.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filename))));
            if (sEventHandler != null) {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = filename;
                sEventHandler.sendMessage(message);
            }
            Log.e(TAG, "saveFrame: end" );
        }
        else {
            if (sEventHandler != null) {
                Message message = Message.obtain();
                message.what = 2;
                message.obj = "";
                sEventHandler.sendMessage(message);
            }
        }
    }

    /**
     * Stored statically, so the last listener set on any instance receives the callbacks of every
     * instance.
     */
    public void setOnSurfaceCreateListener(final OnSurfaceCreateListener listener) {
        onSurfaceCreateListener = listener;
    }

    public void setTakeShot(boolean mTakeShot) {
        this.mTakeShot = mTakeShot;
        startTakeShot_(native_ptr,mTakeShot);
    }
    private native void startTakeShot_(long native_ptr, boolean  mTakeShot);

    /**
     * Must be set before setPicName, which builds the file name straight away.
     */
    public void setPic_path(String photo_path) {
        this.pic_path = photo_path;
    }

    public void setPicName(String pic_name) {
        this.picName = pic_name;
        // getPngFileName already stores the value in filename; this assignment repeats it.
        filename = getPngFileName();
    }

    public interface OnSurfaceCreateListener {
        void onSurfaceCreate(final SurfaceTexture surfaceTexture);

        void onTextureIdChange(final int textureId, final int surfaceTexture);
    }
    public void startScreenShot(boolean isTakeScreenShot){
        startScreenShot_(native_ptr,isTakeScreenShot);
    }
    private native void startScreenShot_(long native_ptr, boolean isTakeScreenShot);
    public void updatePreviewStates(final boolean isPreviewStop) {
        stopPreview_(native_ptr,isPreviewStop);
        Log.e(TAG, "updatePreviewStates: --- Stop="+isPreviewStop );
    }
    private native void stopPreview_(long native_ptr, boolean isPreviewStop);

    public void resetMatrix(){
        resetMatrix_(native_ptr);
    }
    private native void resetMatrix_(long native_ptr);

    public void setAngle(final float angle, final float x, final float y, final float z){
        setAngle_(native_ptr, angle, x, y, z);
    }
    private native void setAngle_(long native_ptr,final float angle, final float x, final float y, final float z);

}
