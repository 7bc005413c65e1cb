/*
 * Looks up the country of the device's last known location through Android's Geocoder.
 * getCountryCode stores the LocationManager in a shared field and requires fine or coarse location
 * permission. It then takes the passive provider's last fix and passes its coordinates to
 * getAddressOld, which does a blocking one-result lookup and logs what it finds. The private
 * getAddress instead returns a country name through the API 33 callback form.
 */
package com.valvolia.storagedb.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat

/**
 * Lint is silenced here because getCountryCode checks the location permissions itself before it reads
 * a location.
 */
@SuppressLint("MissingPermission")
object MitedexGPSUtils {
    /**
     * Set again by each getCountryCode call, so it stays null until the first call.
     */
    private var locationManager: LocationManager? = null

    //声明一个地址，拿到具体的地址
    var province = ""

    /**
     * Returns "" if neither location permission is granted, "-1" if there is no last known location
     * or no code, and otherwise the country code from getAddressOld.
     */
    fun getCountryCode(activity: Activity): String {
        //1.拿取定位的管理者
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //2.检查有没有权限
        if (ActivityCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // An empty result means no permission was granted, which is distinct from the "-1"
            // returned when no fix or no code is found.
            return ""
        }

        var countryCode: String = "-1"

        // The passive provider only reports a fix that other providers have already produced, so
        // this can be null even when permission is granted.
        val location: Location? =
            locationManager?.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
        //拿到地址信息

        if (location != null) {
            countryCode =
                getAddressOld(activity, location.latitude, location.longitude)
        } else {
            Log.e("GPS", "获取位置信息失败，请检查是否开启GPS,是否授权")
        }

        return countryCode
    }

    //地址反编译
    @SuppressLint("MissingPermission")
    private fun getAddress(activity: Activity, latitude: Double, longitude: Double): String {
        //地址反编译
        var addList: List<Address>? = null

        val ge = Geocoder(activity)
        try {
           //当手机系统版本大于等于33的时候使用特殊方式回调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Below API 33 no lookup is made, and the method returns an empty string.
                ge.getFromLocation(latitude, longitude, 1) {
                    addList = it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (addList != null && addList!!.isNotEmpty()) {
            return addList!![0].countryName
        }

        //返回值表示是否执行成功
        return ""
    }

    fun getAddressOld(activity: Activity, latitude: Double, longitude: Double): String {
        //地址反编译
        var addList: List<Address>? = null

        val ge = Geocoder(activity)
        try {
            // Any exception is printed and leaves addList null, which ends in "-1".
            addList = ge.getFromLocation(latitude, longitude, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("GPS", "Build.VERSION.SDK_INT:${Build.VERSION.SDK_INT}")
        if (addList != null && addList.isNotEmpty()) {
            Log.e("GPS", "addList.size:${addList.size}")
            val countryName = addList[0].countryName
            if (countryName != null)
                Log.e("GPS", "countryName:${countryName}")
            // The country name is only logged; a null country code also falls through to "-1".
            val countryCode = addList[0].countryCode
            if (countryCode != null) {
                Log.e("GPS", "countryCode:${countryCode}")
                return countryCode
            }
        }

        //返回值表示是否执行成功
        return "-1"
    }
}
