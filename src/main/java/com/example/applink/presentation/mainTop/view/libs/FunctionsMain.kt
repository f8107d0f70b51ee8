package com.example.applink.presentation.mainTop.view.libs

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class FunctionsMain(private val activity: Activity) {

    /**
     * The saved gpsPermissionStatus is 0 when the GPS setting screen was never answered, 1 when
     * the location permission was granted there, and 2 when it was refused or skipped.
     * Returns 0 (show the GPS setting screen) while nothing is saved, 1 when the location
     * permission is granted now, and the saved status otherwise.
     */
    fun getGpsPermissionSettingStatus(savedStatus: Int): Int {
        if (savedStatus == 0) {
            return 0
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            return 1
        }
        return savedStatus
    }
}
