/*
 * Requests location permission and stores the answer. The permit button starts the system request
 * for fine and coarse location, and its answer comes back through onRequestPermissionsResult; the
 * skip button bypasses the request. Both paths end in saveStatusAndFinish, so the stored status
 * and the activity result are set in one place just before the screen closes.
 */
package com.example.applink.presentation.gpsPermission.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.example.applink.R
import com.example.applink.config.UIApplication

/**
 * Asks whether the app may use the location. The answer is saved as gpsPermissionStatus
 * (1 granted, 2 refused or skipped), then the screen closes with RESULT_OK and the start screen
 * goes on with its routing (see Navigator.navigateTolGpsPermissionSetting).
 */
class GpsPermissionSettingActivity : AppCompatActivity() {

    companion object {
        /**
         * Matched in onRequestPermissionsResult; an answer carrying any other code is only passed
         * to super and leaves the screen open.
         */
        const val REQUEST_CODE_LOCATION = 81
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gps_permission_setting)

        findViewById<View>(R.id.permit_button).setOnClickListener {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                REQUEST_CODE_LOCATION
            )
        }
        findViewById<View>(R.id.skip).setOnClickListener {
            saveStatusAndFinish(2)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_LOCATION) {
            // Only the first entry, fine location, is checked, so fine refused with coarse granted
            // still stores 2. An empty array also counts as refused.
            val granted =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            saveStatusAndFinish(if (granted) 1 else 2)
        }
    }

    private fun saveStatusAndFinish(status: Int) {
        // The cast throws if the application class is not UIApplication. apply() updates the
        // in-memory preferences at once and writes to disk in the background.
        val uiApplication = applicationContext as UIApplication
        uiApplication.sharedPreferences.edit().putInt("gpsPermissionStatus", status).apply()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
