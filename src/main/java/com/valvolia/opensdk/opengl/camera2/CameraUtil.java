/*
 * Static helpers for Camera2 setup: picking a preview size by aspect ratio, reading display and
 * navigation-bar sizes, building a centred zoom crop, copying an ImageReader frame into bytes, and
 * listing cameras with their field of view. getCameraInfoList builds CameraInformation entries
 * from each camera's sensor size and first focal length. The front and back filters, the
 * field-of-view sort and the two back-camera pickers all work on that list. sCurrentRatio is a
 * mutable static that getPreviewSizeByRatio overwrites on every call.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.view.WindowManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraUtil {

    public static final String SPLIT_TAG = "x";
    private static final String TAG = Config.getTag(CameraUtil.class);
    public static double RATIO_4X3 = 1.333333333;
    public static double RATIO_16X9 = 1.777777778;
    public static double RATIO_1X1 = 1.0;
    /**
     * Holds the ratio from the latest getPreviewSizeByRatio call and starts at 4:3.
     */
    public static double sCurrentRatio = RATIO_4X3;

    public static double ASPECT_TOLERANCE = 0.00001d;

    /**
     * Sorts in place with the largest width times height first. Arrays.sort on objects is stable,
     * so sizes with equal area keep the order the map returned.
     */
    private static void sortCamera2Size(Size[] sizes) {
        Arrays.sort(sizes, (Size lhs, Size rhs) ->
                rhs.getWidth() * rhs.getHeight() - lhs.getWidth() * lhs.getHeight());
    }

    /**
     * Picks the largest output size whose width is height times ratio rounded to int, with width
     * no more than point.y and height no more than point.x, so point is taken as a portrait
     * display and sizes as landscape. Example: ratio 1.777777778 and 1080 tall gives
     * 1920.0000002, rounded to 1920, so 1920x1080 matches. If nothing matches, the largest supported size is
     * returned. Also records the ratio in sCurrentRatio as a side effect.
     */
    public static Size getPreviewSizeByRatio(StreamConfigurationMap map, Point point, double ratio) {
        sCurrentRatio = ratio;
        Size[] previewsSize = map.getOutputSizes(SurfaceTexture.class);
        // After the descending sort, the first size that passes the test below is the largest
        // match, and index 0 is the largest size of all for the fallback.
        sortCamera2Size(previewsSize);
        StringBuilder stringBuilder = new StringBuilder();
        for (Size size : previewsSize) {
            stringBuilder.append("  ").append(size);
        }
        Log.e(TAG, "support Size : " + stringBuilder);
        for (Size size : previewsSize) {
            if ((int) Math.round(size.getHeight() * ratio) == size.getWidth()
                    && size.getWidth() <= point.y && size.getHeight() <= point.x) {
                Log.e(TAG, "getPreviewSizeByRatio: Size  " + size);
                return size;
            }
        }
        return previewsSize[0];
    }

    /**
     * Fits the preview to the screen width: the height is the display's pixel width, and the width
     * is that value times the preview's width/height ratio, rounded up. Example: a 2000x1000
     * preview (ratio 2.0) on a 1080-wide display gives 2160x1080.
     */
    public static Size getPreviewUiSize(Context context, Size previewSize) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics point1 = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(point1);
        int previewWidth = previewSize.getWidth();
        int previewHeight = previewSize.getHeight();
        double ratio = (double) previewWidth / previewHeight;
        int uiWidth = (int) Math.ceil(point1.widthPixels * ratio);
        return new Size(uiWidth, point1.widthPixels);
    }

    /**
     * Display.getSize reports the area apps can use, which can leave out system decoration such as
     * the navigation bar.
     */
    public static Point getDisplaySize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point;
    }

    /**
     * Real height minus usable height is the space a bottom navigation bar takes. Only heights are
     * compared, so space taken on a side gives 0.
     */
    public static int getVirtualKeyHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        Point realSize = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        windowManager.getDefaultDisplay().getRealSize(realSize);
        return realSize.y - size.y;
    }

    /**
     * A null context gives false. Any Throwable while reading the id list is swallowed, which
     * leaves the empty array, so the result is false too.
     */
    public static boolean hasCamera2(Context mContext) {
        if (mContext == null) {
            return false;
        }
        String[] ids = new String[0];
        try {
            CameraManager manager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
            ids = manager.getCameraIdList();
        } catch (Throwable ignore) {

        }
        return ids != null && ids.length != 0;
    }

    /**
     * Crops a rectangle the size of originReact, placed at 0,0, by 1/currentZoom on each axis and
     * keeps it centred. Example: 4000x3000 at zoom 2 gives offsets 2000 and 1500, so the result is
     * (1000, 750, 3000, 2250). Zoom 1 gives the full rectangle. A null input, or an exception
     * during the math, gives null.
     */
    public static Rect createZoomRect(Rect originReact, float currentZoom) {
        if (originReact == null) {
            return null;
        }
        Rect zoomRect = null;
        try {
            int offsetW = originReact.width() - Math.round(originReact.width() * (1 / currentZoom));
            int offsetH = originReact.height() - Math.round(originReact.height() * (1 / currentZoom));
            zoomRect = new Rect(offsetW / 2, offsetH / 2,
                    originReact.width() - offsetW / 2, originReact.height() - offsetH / 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zoomRect;
    }

    public static Bitmap getVideoThumbnail(String videoPath) {
        return ThumbnailUtils.createVideoThumbnail(videoPath,
                MediaStore.Images.Thumbnails.MICRO_KIND);
    }

    /**
     * Sums the remaining bytes of all planes to size one buffer, then appends the planes in
     * getPlanes order with their bytes as stored. The image is closed before returning so the
     * reader can hand out another one.
     */
    public static byte[] getByteFromReader(ImageReader imageReader) {
        Image image = imageReader.acquireLatestImage();
        int remain = 0;
        for (Image.Plane plane : image.getPlanes()) {
            remain += plane.getBuffer().remaining();
        }
        ByteBuffer last = ByteBuffer.allocate(remain);
        for (Image.Plane plane : image.getPlanes()) {
            last.put(plane.getBuffer());
        }
        image.close();
        return last.array();
    }

    /**
     * A null context gives null. Otherwise it returns the entries whose isFrontFacing is true, in
     * camera id list order.
     */
    public static List<CameraInformation> getFrontCameraInfoList(Context context){
        if (context == null) {
            return null;
        }
        List<CameraInformation> list = new ArrayList<>();
        List<CameraInformation> cameraInfoList = getCameraInfoList(context);
        for (CameraInformation cameraInformation: cameraInfoList){
            if (cameraInformation.isFrontFacing()){
                list.add(cameraInformation);
            }
        }
        return list;
    }

    /**
     * Keeps every entry whose isFrontFacing is false, so any camera not reporting
     * LENS_FACING_FRONT, external ones included, ends up here.
     */
    public static List<CameraInformation> getBackCameraInfoList(Context context) {
        if (context == null) {
            return null;
        }
        List<CameraInformation> list = new ArrayList<>();
        List<CameraInformation> cameraInfoList = getCameraInfoList(context);
        for (CameraInformation cameraInformation : cameraInfoList) {
            if (!cameraInformation.isFrontFacing()) {
                list.add(cameraInformation);
            }
        }
        return list;
    }
    /**
     * Orders by horizontal angle times vertical angle, smallest first. After sorting, the
     * narrowest field of view is at index 0 and the widest is at the end.
     */
    private static Comparator<CameraInformation> comparatorFovBigger = (CameraInformation o1, CameraInformation o2) -> {

        float square1 = o1.getHorizontalAngle() * o1.getVerticalAngle();
        float square2 = o2.getHorizontalAngle() * o2.getVerticalAngle();

        if (square1 > square2){
            return 1;
        } else if (square1 < square2){
            return -1;
        }

        return 0;
    };

    /**
     * Sorts the given list in place and returns that same list.
     */
    public static List<CameraInformation> getSortedByFovList(List<CameraInformation> list){
        Collections.sort(list,comparatorFovBigger);
        return list;
    }

    public static boolean isFaceFrontCamera(Context context,String cameraId){
        if (context == null) {
            return false;
        }
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        boolean isFrontFacing = false;
        try {
            isFrontFacing = cameraManager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_FRONT;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return isFrontFacing;
    }

    /**
     * Plain negation, so a null context or an id whose characteristics can't be read counts as
     * back-facing.
     */
    public static boolean isFaceBackCamera(Context context,String cameraId){
        return !isFaceFrontCamera(context,cameraId);
    }

    /**
     * With three or more back cameras, it sorts them narrowest to widest and walks from the widest
     * down to index 1, picking the first whose angle product is below 2. Index 0 is never checked.
     * Fewer cameras, or no match, leave "0". Example: a 6.4x4.8 mm sensor at a 4.7 mm focal length
     * gives about 1.195 by 0.944 radians, a product near 1.13, which passes.
     */
    public static String fovMaxFaceBackCamera(Context context){
        if (context == null) {
            return null;
        }
        String maxFovBackCameraId = "0";
        List<CameraInformation> cameraInfoList = getBackCameraInfoList(context);
        if (cameraInfoList.size() > 2) {
            cameraInfoList = getSortedByFovList(cameraInfoList);
            Log.e(TAG, "fovMaxFaceBackCamera: " + cameraInfoList);
            for (int i = cameraInfoList.size()-1; i >= 1; i--) {
                CameraInformation information = cameraInfoList.get(i);
                //计算面积小于2的最大摄像头
                if (information.getHorizontalAngle() * information.getVerticalAngle() < 2) {
                    maxFovBackCameraId = information.getCameraId();
                    break;
                }
            }
        }
        return maxFovBackCameraId;
    }

    /**
     * With two or more back cameras, it returns the id at index 0 after the ascending sort, which
     * is the smallest angle product; otherwise it returns "0".
     */
    public static String focusMaxFaceBackCamera(Context context){
        if (context == null) {
            return null;
        }
        String maxFovBackCameraId = "0";
        List<CameraInformation> cameraInfoList = getBackCameraInfoList(context);
        if (cameraInfoList.size() > 1) {
            cameraInfoList = getSortedByFovList(cameraInfoList);
            Log.e(TAG, "focusMaxFaceBackCamera: " + cameraInfoList);
            maxFovBackCameraId = cameraInfoList.get(0).getCameraId();
        }
        return maxFovBackCameraId;
    }

    /**
     * Builds one entry per id from LENS_FACING, the physical sensor size and the first listed
     * focal length, with angles in radians from 2*atan(size/(2*focal)). A CameraAccessException
     * stops the loop and returns the cameras gathered so far.
     */
    private static List<CameraInformation> getCameraInfoList(Context context){
        if (context == null) {
            return null;
        }
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        List<CameraInformation> list = new ArrayList<>();
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            for (String cameraId: cameraIds){
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                boolean isFrontFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
                            == CameraMetadata.LENS_FACING_FRONT;

                SizeF sizeF = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                float[] focalLengthArray = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);

                float frameWidth = sizeF.getWidth();
                float frameHeight = sizeF.getHeight();
                float focalLength = focalLengthArray[0];

                float verticalAngle = (float) (2*Math.atan(frameHeight/(2*focalLength)));
                float horizontalAngle= (float) (2*Math.atan(frameWidth/(2*focalLength)));

                CameraInformation information = new CameraInformation(cameraId, isFrontFacing,
                        sizeF, verticalAngle, horizontalAngle);
                list.add(information);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return list;
    }
}
