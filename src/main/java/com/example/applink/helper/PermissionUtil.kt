package com.example.applink.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.applink.config.UIApplication

/**
 * Runtime permission requests. The answers arrive in MainActivity.onRequestPermissionsResult
 * (80 camera, 90 notifications), which saves them as 1 granted, 2 refused once, 3 refused twice.
 */
object PermissionUtil {

    const val REQUEST_CODE_CAMERA = 80
    const val REQUEST_CODE_NOTIFICATION = 90

    /**
     * Asks for the notification permission (Android 13 and later) unless it is granted or was
     * refused twice.
     */
    fun checkNotificationPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT < 33) {
            return
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED) {
            return
        }
        val uiApplication = activity.applicationContext as UIApplication
        val savedStatus = uiApplication.sharedPreferences.getInt("notificationsPermissionStatus", 0)
        if (savedStatus < 3) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_CODE_NOTIFICATION
            )
        }
    }

    /**
     * Returns 1 when the camera may be used. Otherwise asks for it (context must be the Activity)
     * and returns 0, or 2 when it was refused once; the answer is posted as CameraPermittedEvent.
     * When it was refused twice nothing is asked and the saved status (3) is returned.
     */
    fun checkCameraPermission(context: Context, savedStatus: Int): Int {
        if (isCameraUsagePermitted(context)) {
            return 1
        }
        if (savedStatus >= 3) {
            return savedStatus
        }
        ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_CODE_CAMERA
        )
        return if (savedStatus == 2) 2 else 0
    }

    fun isCameraUsagePermitted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }
}
