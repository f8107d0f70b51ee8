package com.example.applink

import android.content.Intent
import com.example.applink.TestSupport.awaitStarted
import com.example.applink.TestSupport.idleFor
import com.example.applink.TestSupport.launch
import com.example.applink.TestSupport.prefs
import com.example.applink.presentation.gpsPermission.view.GpsPermissionSettingActivity
import com.example.applink.presentation.index.view.IndexActivity
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** The app starts as the launcher starts it and reaches its first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        TestSupport.stub()
    }

    private fun launchFromLauncher(): Intent {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        Robolectric.buildActivity(IndexActivity::class.java, launcher).setup()
        idleFor(1500)
        return awaitStarted("screen after the splash")
    }

    @Test
    fun firstRunReachesGpsPermissionScreen() {
        val next = launchFromLauncher()
        assertEquals(GpsPermissionSettingActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun storedGpsStatusReachesMainScreen() {
        prefs.edit().putInt("gpsPermissionStatus", 2).commit()
        val next = launchFromLauncher()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = launch<MainActivity>(next)
        assertEquals(R.id.navigation_home, main.binding.bottomNavigation.selectedItemId)
    }
}
