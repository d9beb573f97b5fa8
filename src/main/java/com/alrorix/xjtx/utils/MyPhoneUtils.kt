/*
 * Returns device identifiers as non-null strings for callers that may lack phone-state access.
 * Each of the three methods first checks READ_PHONE_STATE against the application context and only
 * then asks PhoneUtils for the value. Both a missing permission and a null result become an empty
 * string, so callers cannot tell the two apart.
 */
package com.alrorix.xjtx.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

import com.blankj.utilcode.util.PhoneUtils
import com.alrorix.xjtx.MyApplication

/**
 * 获取设备标识（IMEI、MEID、IMSI）的工具类
 */
object MyPhoneUtils {

    /**
     * 获取设备的IMEI。 通过 [android.telephony.TelephonyManager] 来获取 IMEI 码 ，
     * 在获取前请先获得权限 [android.Manifest.permission.READ_PHONE_STATE] 。
     *
     * @return 设备IMEI，无权限或获取不到时返回空字符串
     */
    fun getIMEI(): String {
        // The check uses MyApplication.context, so that context must be set before any of these
        // methods is called.
        return if (ActivityCompat.checkSelfPermission(
                MyApplication.context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The Elvis operator keeps the non-null String return type when PhoneUtils yields
            // null.
            PhoneUtils.getIMEI() ?: ""
        } else {
            ""
        }
    }

    /**
     * 获取设备的MEID。 通过 [android.telephony.TelephonyManager] 来获取 MEID 码 ，
     * 在获取前请先获得权限 [android.Manifest.permission.READ_PHONE_STATE] 。
     *
     * @return 设备MEID，无权限或获取不到时返回空字符串
     */
    fun getMEID(): String {
        return if (ActivityCompat.checkSelfPermission(
                MyApplication.context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PhoneUtils.getMEID() ?: ""
        } else {
            ""
        }
    }

    /**
     * 获取设备的IMSI。 通过 [android.telephony.TelephonyManager] 来获取 IMSI码 ，
     * 在获取前请先获得权限 [android.Manifest.permission.READ_PHONE_STATE] 。
     *
     * @return 设备IMSI，无权限或获取不到时返回空字符串
     */
    fun getIMSI(): String {
        return if (ActivityCompat.checkSelfPermission(
                MyApplication.context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PhoneUtils.getIMSI() ?: ""
        } else {
            ""
        }
    }
}
