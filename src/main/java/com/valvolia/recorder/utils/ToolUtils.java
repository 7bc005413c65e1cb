/*
 * Static helpers for the recorder. They cover channel counts and sound levels from 16-bit sample
 * buffers, device and package details, service lookup and stopping, camera, gallery and contacts
 * access, list sizing, locale switching, audio route lookup and a microphone probe. The methods do
 * not call each other. The only shared state is lastClickTime, read and updated by
 * isFastDoubleClick, and a five-thread pool that execRunnable feeds. Several methods catch
 * exceptions and return fixed fallbacks ("UNKNOW", "", -1, "SmartRecorder", false) instead of
 * throwing.
 */
package com.valvolia.recorder.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.MediaRouter;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.valvolia.recorder.media.ChannelMode;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class ToolUtils {
	private static final String FILE_NAME = "valvolia";
	/**
	 * Time of the last click accepted by isFastDoubleClick, shared by every caller.
	 */
	private static long  lastClickTime;
		
	/**
	 * Mono left or right gives 1 channel during a call and 2 otherwise; stereo gives 2; any other
	 * mode falls through to 1.
	 */
	public static int getChanell(boolean isCall,ChannelMode mode){
		switch (mode) {
		case CHANNEL_MONO_LEFT:
		case CHANNEL_MONO_RIGHT:
			if(isCall){
				return 1;
			}else{
				return 2;
			}
		case CHANNEL_STEREO:
			return 2;
		default:
			break;
		}
		 return 1;
		
	}
	
	/** 声音强度 */
	public static double getDB(short[] monBuff ,int readBytes){
		short[] mBuff = monBuff;
		long v = 0;
		// The loop squares every element of the buffer, whatever readBytes says, while the mean
		// divides by readBytes. The int product cannot overflow, since 32768 squared fits in an
		// int.
		for (int i = 0; i < mBuff.length; i++) {
			v += mBuff[i] * mBuff[i];
		}
		double mean = v / (double)readBytes;
		// A non-positive mean is replaced by 1, so silence gives 0 dB rather than negative
		// infinity. Example: every sample at 1000 with readBytes equal to the length gives mean
		// 1000000 and 60 dB.
		double volume = 10 * Math.log10(mean<=0?1:mean);
		return volume;
	}
	
	/** 声音幅度的均方根，归一化到 0~1 */
	public static double getDBMath(short[] monBuff,int readBytes){
		short[] mBuff = monBuff;
		long v = 0;
		for (int i = 0; i < mBuff.length; i++) {
			v += mBuff[i] * mBuff[i];
		}
		
		double mean = v / (double)readBytes;
		// The root mean square is divided by 32768 (0x8000), the magnitude of the lowest 16-bit
		// sample, so full scale comes out near 1.0. Silence gives 1/32768 rather than 0 because of
		// the same mean guard.
		double volume = Math.sqrt(mean<=0?1:mean)/(double)0x8000;
		return volume;
	}
			     
	/**
	 * Logs the screen size in pixels and returns nothing.
	 */
	public static void getWH(Context context){
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		LogAAR.e("width = "+dm.widthPixels+",height = "+dm.heightPixels);  
	}
	/**
	 * Build.MODEL is a static field, so "UNKNOW" is returned only if reading it throws.
	 */
	public static String getMobileModel() {
		try {
            return Build.MODEL;
		} catch (Exception e) {
			
		}
		return "UNKNOW";
	}
	
	/**
	 * Reads the app's label resource id. If the label is not a resource (id 0) or the lookup
	 * fails, the exception is printed and "SmartRecorder" is returned.
	 */
	public static synchronized String getAppName(Context context) {  
        try {
        	    int labelRes=0;
    	    	labelRes = context.getPackageManager().getPackageInfo(  
    	                context.getPackageName(), 0).applicationInfo.labelRes;
    	    	return context.getResources().getString(labelRes);
        } catch (Exception e) {  
            e.printStackTrace();
        }  
        return "SmartRecorder";
    } 
	/**
	 * Fixed pool of five worker threads shared by all callers; further tasks wait in the pool's
	 * queue until a worker is free.
	 */
	private static ExecutorService pool = Executors.newFixedThreadPool(5);
	public static void execRunnable(Runnable runnable){	
		// The cast holds because Executors.newFixedThreadPool returns a ThreadPoolExecutor; the
		// logged count is only a snapshot.
		LogAAR.d(":当前线程池数量="+((ThreadPoolExecutor)pool).getActiveCount());  //当前活跃线程数
		pool.execute(runnable);
    }
	public static void releaseImageViewResouce(ImageView imageView) {
	    if (imageView == null)
	        return;

	    Drawable drawable = imageView.getDrawable();
	    if (drawable != null && drawable instanceof BitmapDrawable) {

	        BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;

	        Bitmap bmp = bmpDrawable.getBitmap();

	        // The drawable stays attached to the view. The view must get a new image before it
	        // draws again, because drawing a recycled bitmap throws.
	        if (bmp != null && !bmp.isRecycled())
                bmp.recycle();
	    }
	}
	
	/**
	 * 获取版本名称
	 * 
	 * @param context
	 * @return
	 */
	public static String getVersionName(Context context) {
		try {
			PackageInfo pi = context.getApplicationContext().getPackageManager()
					.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
			// Returns "" when the package lookup fails.
			return pi.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * 获取当前程序的版本号
	 * 
	 * @param context
	 * @return
	 */
	public static int getVersionCode(Context context) {
		try {
			PackageInfo pi = context.getApplicationContext().getPackageManager()
					.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
			// Returns -1 when the package lookup fails.
			return pi.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	 public static boolean isServiceRunning(Context context, String className) {  
	        boolean isRunning = false;  
	        ActivityManager activityManager = (ActivityManager) context  
	                .getSystemService(Context.ACTIVITY_SERVICE);  
	        List<ActivityManager.RunningServiceInfo> serviceList = activityManager  
	                .getRunningServices(Integer.MAX_VALUE);  
	        // className must be the fully qualified class name, since it is compared exactly with
	        // each running service's component class.
	        if (!(serviceList.size() > 0)) {  
	            return false;  
	        }  
	        for (int i = 0; i < serviceList.size(); i++) {  
	            if (className.equals(serviceList.get(i).service.getClassName()) == true) {  
	                isRunning = true;  
	                break;  
	            }  
	        }  
	        return isRunning;  
	    }
	 public static boolean stopRunningService(Context context,String className){
		 	Intent intent_service = null;  
	        boolean ret = false;  
	        try {  
	            // Class.forName needs the fully qualified name; if it fails, no stop is attempted
	            // and false is returned.
	            intent_service = new Intent(context, Class.forName(className));
	        } catch (Exception e) {
	        		e.printStackTrace();
	        }  
	        if (intent_service != null) {  
	            ret = context.stopService(intent_service);  
	        }  
	        return ret;
	 }
	 public static boolean isFastDoubleClick() {
	        long time = System.currentTimeMillis();   
	        long timeD = time - lastClickTime;   
	        // Example: after a click accepted at 1000 ms, a call at 1300 returns true and keeps
	        // 1000. A call at 1600 then sees a 600 ms gap, returns false and records 1600. A zero
	        // or negative gap, as when the clock moves back, counts as not fast.
	        if ( 0< timeD && timeD < 500) {     
	            return true;   
	        }   
	        lastClickTime = time;   
	        return false;   
	    }
	public static String getMobileBrand(Context context) {
		try {
            return Build.BRAND;
		}catch (Exception e) {
			
		}
		return "UNKNOW";
	}
	
	public static void toTakePhoto(int requestCode, Activity activity,
			String filePath) {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		cameraIntent.putExtra("camerasensortype", 2); // 调用前置摄像头
		cameraIntent.putExtra("autofocus", true); // 自动对焦
		cameraIntent.putExtra("fullScreen", false); // 全屏
		cameraIntent.putExtra("showActionIcons", false);
		File output = null;
		try {
			// 把照片名指定为图片保存的路径
			output =  new File(filePath);
			// The photo is written to filePath. Any failure while building or starting the intent
			// is printed and swallowed, so the caller then gets no result for requestCode.
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
			activity.startActivityForResult(cameraIntent, requestCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void toTakePicture(int requestCode, Activity activity) {
		Intent getAlbum = new Intent(Intent.ACTION_PICK, null);
		getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		// The picked image's content URI arrives in onActivityResult under requestCode.
		activity.startActivityForResult(getAlbum, requestCode);
	}
	 /* 
     * 用contentProvider得到电话本通信录的cursor
     */  
    public  static Cursor getContactsNameAndNumber(Context context){
        ContentResolver resolver = context.getContentResolver();  
        // 获得联系人姓名和电话  
        Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, 
        			new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,ContactsContract.CommonDataKinds.Phone.NUMBER},
        			null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
        // The cursor holds display name and number, one row per phone entry, sorted by name; the
        // caller must close it.
        return phones;
    }
    /** 
     * 动态设置ListView的高度 
     *  
     * @param listView 
     */  
    public static void setListViewHeightBasedOnChildren(ListView listView) {  
        // 获取listView的适配器  
        ListAdapter listAdapter = listView.getAdapter();  
        if (listAdapter == null) {  
            return;  
        }  
        int totalHeight = 0;  
        // Each item is built fresh with no recycled view and measured with both specs 0
        // (UNSPECIFIED), so the list's width does not constrain it.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {  
            // listAdapter.getCount()返回数据项的数目  
            View listItem = listAdapter.getView(i, null, listView);  
            // 计算子项View 的宽高  
            listItem.measure(0, 0);  
            // 统计所有子项的总高度  
            totalHeight += listItem.getMeasuredHeight();  
        }  
  
        // getDividerHeight()获取子项间分隔符占用的高度  
        // params.height最后得到整个ListView完整显示需要的高度  
        ViewGroup.LayoutParams params = listView.getLayoutParams();  
        // Example: three items of 50 px with a 2 px divider give 150 + 2 * 2 = 154 px.
        params.height = totalHeight  
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));  
        listView.setLayoutParams(params);  
    }  
    
    /**
     * 语言转换
     * @param context
     * @param language
     */
    public static void shiftLanguage(Context context,String language) {
    		// The argument is the current language: "zh" switches to English and anything else
    		// switches to Chinese.
    		if(language.equals("zh")){
    			 // 语言显示切换
		        Locale locale = new Locale(Locale.ENGLISH.getLanguage());
		        // Locale.setDefault changes the default for the whole process, not just this
		        // context.
		        Locale.setDefault(locale);
		        Configuration configuration = context.getResources().getConfiguration();
		        // locale.ENGLISH is the static constant reached through the instance, so the
		        // configuration gets Locale.ENGLISH itself.
		        configuration.locale = locale.ENGLISH;
		        
		        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    		} else {
    			Locale locale = new Locale(Locale.CHINESE.getLanguage());
		        Locale.setDefault(locale);
		        Configuration configuration = context.getResources().getConfiguration();
		        configuration.locale = locale.CHINESE;
		        
		        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    		}
		
    }
    public static void hideKeyboard(View view){
    	      InputMethodManager manger = (InputMethodManager) view.getContext()
    	         .getSystemService(Context.INPUT_METHOD_SERVICE);  
    	       // The view's window token picks the window whose soft keyboard is hidden.
    	       if (manger != null)  
    	           manger.hideSoftInputFromWindow(view.getWindowToken(), 0);  
    } 
    public static String getCurrAudioMode(Activity activity){
    		MediaRouter mediaRouter = (MediaRouter) activity.getSystemService(Context.MEDIA_ROUTER_SERVICE);
    		// MediaRouter route queries need API 16; below that the literal string "null" is
    		// returned.
    		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
    			int count =  mediaRouter.getRouteCount();
    			for (int i = 0; i < count; i++) {
    				MediaRouter.RouteInfo routeInfo = mediaRouter.getRouteAt(i);
    				LogAAR.e("count="+count+",routeInfo="+routeInfo.toString());
    			}
        	    MediaRouter.RouteInfo currentRoute = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO);
        	    // The selected live-audio route is selected again before its name is returned; the
        	    // loop above only logs each route.
        	    mediaRouter.selectRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO, currentRoute);
        	    return currentRoute.getName().toString();
        	}
		return "null";
     }
    
    /**
     * 验证麦克
     * @return true 可用，false 不可用
     */
    public static boolean validateMicAvailability() {
	  	 // Opens a 44100 Hz mono recorder with a 44100-byte buffer just to probe the microphone.
	  	 AudioRecord record =  new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,  
		           AudioFormat.CHANNEL_IN_MONO,  
		           AudioFormat.ENCODING_DEFAULT, 44100);  
	  	 
		   Boolean available = true;  
		   try { 
			   // A new AudioRecord should be initialised; any other state marks the
			   // microphone as unavailable.
			   if (record.getState() != AudioRecord.STATE_INITIALIZED) //检测是否可以进入初始化状态     
	            {  
				     return false;  
	            }  
			   
			   // If recording did not start, the result becomes false. release in the finally
			   // block runs on every path, including the early return and any exception from
			   // startRecording.
			   record.startRecording();
			   
			   if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) //检测是否在录制状态     
	            {  
				   record.stop();
				   available = false;
	            }  
			   
			   record.stop();
		   } finally{
			   record.release();
		   }
		   
	   return available;
   }

    
    
}
