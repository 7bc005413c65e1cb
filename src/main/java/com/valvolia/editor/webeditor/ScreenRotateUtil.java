/*
 * Turns accelerometer readings into a device angle and reports coarse screen rotations of 0, 90,
 * 180 or 270 to a callback. The nested listener computes an angle for each event and posts it to
 * the handler, which maps angle bands to rotations and fires only when the portrait flag flips. A
 * non-null callback registers the listener, and null unregisters it. Two helpers animate a view's
 * rotation.
 */
package com.valvolia.editor.webeditor;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 监听屏幕转动角度改变后台屏幕的角度显示
 */

public class ScreenRotateUtil {

	private SensorManager sm = null;// 创建一个管理来获得手机的各种硬件
	private Sensor sensor = null;// 创建一个传感器
	private OrientationSensorListener listener = null;// 创建一个传感器监听器

	/**
	 * Starts true, so a portrait-band reading fires nothing until a landscape band has fired.
	 */
	private boolean isPortrait = true;
	private int range = 0;

	private OnScreenAngleChange mOnScreenAngleChange;

	public void setRange(int r) {
		this.range = r;
	}

	public int getRange() {
		return this.range;
	}

	// 在这里的构造函数中进行初始化
	public ScreenRotateUtil(Context context) {
		this.sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		this.sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		this.listener = new OrientationSensorListener(mHandler);
	}

	public void setOnScreemAngleChange(OnScreenAngleChange onS) {
		this.mOnScreenAngleChange = onS;
		if (mOnScreenAngleChange == null) {
			this.sm.unregisterListener(listener);
		} else {
			this.sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
		}
	}

	/***
	 * 重力感应器感应获得变化数据
	 */
	private final Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// 旋转时处理，横向显示
			switch (msg.what) {
			case OrientationSensorListener.ORIENTATION_CHANGED:
				// Bounds are exclusive with gaps between bands, so 45, exactly 0 or the unknown -1
				// change nothing; going from 270 straight to 90 is not reported because the flag
				// is already false.
				if (msg.arg1 > 60 && msg.arg1 < 120) {
					if (isPortrait) {
						isPortrait = false;
						range = 270;
						if(mOnScreenAngleChange != null){
							mOnScreenAngleChange.onChanged(range);
						}
					}
				} else if (msg.arg1 > 150 && msg.arg1 < 210) {
					if (!isPortrait) {
						isPortrait = true;
						range = 180;
						if(mOnScreenAngleChange != null){
							mOnScreenAngleChange.onChanged(range);
						}
					}
				} else if (msg.arg1 > 240 && msg.arg1 < 300) {
					if (isPortrait) {
						isPortrait = false;
						range = 90;
						if(mOnScreenAngleChange != null){
							mOnScreenAngleChange.onChanged(range);
						}
					}
				} else if ((msg.arg1 > 330 && msg.arg1 < 360) || (msg.arg1 > 0 && msg.arg1 < 30)) {
					if (!isPortrait) {
						isPortrait = true;
						range = 0;
						if(mOnScreenAngleChange != null){
							mOnScreenAngleChange.onChanged(range);
						}
					}
				}
				break;
			default:
				break;
			}
		};
	};
	
	/***
	 * 传感器监听事件
	 */
	public class OrientationSensorListener implements SensorEventListener {
		private static final int _DATA_X = 0;
		private static final int _DATA_Y = 1;
		private static final int _DATA_Z = 2;

		public static final int ORIENTATION_UNKNOWN = -1;
		private static final int ORIENTATION_CHANGED = 888;

		private Handler rotateHandler;

		public OrientationSensorListener(Handler handler) {
			rotateHandler = handler;
		}

		public void onAccuracyChanged(Sensor arg0, int arg1) {
		}

		public void onSensorChanged(SensorEvent event) {
			float[] values = event.values;
			int orientation = ORIENTATION_UNKNOWN;
			float X = -values[_DATA_X];
			float Y = -values[_DATA_Y];
			float Z = -values[_DATA_Z];
			// The test below passes only when this in-plane part is at least half of |Z|, so a
			// device lying near flat reports -1.
			float magnitude = X * X + Y * Y;
			// Don't trust the angle if the magnitude is small compared to the z
			// value
			if (magnitude * 4 >= Z * Z) {
				// 屏幕旋转时
				float OneEightyOverPi = 57.29577957855f;
				float angle = (float) Math.atan2(-Y, X) * OneEightyOverPi;

				// Upright example: Y reads about 9.8, so -Y is 9.8 and X is 0, atan2 gives 90
				// degrees and orientation is 90 - 90 = 0.
				orientation = 90 - (int) Math.round(angle);
				// normalize to 0 - 359 range
				while (orientation >= 360) {
					orientation -= 360;
				}
				while (orientation < 0) {
					orientation += 360;
				}
			}
			if (rotateHandler != null) {
				// Delivery through the handler moves the callback onto the handler's thread; arg1
				// carries the angle or -1.
				rotateHandler.obtainMessage(ORIENTATION_CHANGED, orientation, 0).sendToTarget();
			}
		}
	}

	public void setValueRotation(View view, int currentRotation) {
		// Goes to the absolute target over 300 ms, which may be the long way round.
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[] { view.getRotation(), currentRotation });
		animator.setDuration(300);
		animator.start();
	}

	public void setViewRotation(View view, int value) {
		float currentRotation = view.getRotation();
		float diff = value - currentRotation;
		// Picks the shorter turn: from 270 to 0 the raw diff is -270, below -181, so adding 360
		// turns the view by +90.
		if (diff > 181f) {
			diff = diff - 360f;
		} else if (diff < -181f) {
			diff = diff + 360f;
		}
		view.animate().rotationBy(diff).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
	}

}
