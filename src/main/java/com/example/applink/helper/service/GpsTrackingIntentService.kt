package com.example.applink.helper.service

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.example.applink.config.UIApplication

/**
 * Follows the device location while running and saves each fix as "latitude"/"longitude"
 * (strings) in the app preferences. Location updates are asked only when ACCESS_FINE_LOCATION
 * is granted. The GPS is hardware: under Robolectric its ShadowLocationManager stands in.
 */
class GpsTrackingIntentService : Service() {

    companion object {
        private const val MIN_TIME_MS = 10000L
        private const val MIN_DISTANCE_M = 10f

        /** The running service, so that stopActionLoading can stop it. */
        private var runningService: GpsTrackingIntentService? = null

        fun startActionLoading(context: Context) {
            context.startService(Intent(context, GpsTrackingIntentService::class.java))
        }

        fun stopActionLoading() {
            runningService?.stopSelf()
        }
    }

    private lateinit var locationManager: LocationManager

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            val uiApplication = applicationContext as UIApplication
            uiApplication.sharedPreferences.edit()
                .putString("latitude", location.latitude.toString())
                .putString("longitude", location.longitude.toString())
                .apply()
        }

        // Needed on Android 10 and older, where these are not default methods.
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    override fun onCreate() {
        super.onCreate()
        runningService = this
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            // Asking again with the same listener replaces the earlier request.
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                if (locationManager.allProviders.contains(provider)) {
                    locationManager.requestLocationUpdates(
                        provider, MIN_TIME_MS, MIN_DISTANCE_M, locationListener
                    )
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        locationManager.removeUpdates(locationListener)
        runningService = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
