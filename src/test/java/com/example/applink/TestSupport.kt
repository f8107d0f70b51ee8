package com.example.applink

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.example.applink.config.UIApplication
import com.example.applink.presentation.common.CommonWebViewSetting
import com.example.applink.presentation.index.view.IndexActivity
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stub.CmsStub
import java.time.Duration

/** What the tests share: the CMS stub, the app's preferences and a main looper run until a state is reached. */
object TestSupport {

    /** The stub, started once per JVM and reset to its data files. */
    fun stub(): CmsStub = CmsStub.start().also { it.reset() }

    val app: UIApplication get() = RuntimeEnvironment.getApplication() as UIApplication

    val prefs get() = app.getSharedPreferences()

    /**
     * Runs the main looper, its clock going on with real time, until [done], for at most 15 s: answers of
     * OkHttp threads arrive on it.
     */
    fun runUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("not reached: $what")
            idleFor(10)
            Thread.sleep(10)
        }
    }

    /** Lets the main looper's clock run on, e.g. over a postDelayed or a coroutine delay. */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Runs the looper until the app starts an activity, then returns its intent. */
    fun awaitStarted(what: String): Intent {
        var intent: Intent? = null
        runUntil(what) { intent = nextStarted(); intent != null }
        return intent!!
    }

    /** Starts the start screen as the launcher does (or with [intent]) and lets its 1.5 s splash pass. */
    fun launchFromLauncher(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): IndexActivity {
        val index = Robolectric.buildActivity(IndexActivity::class.java, intent).setup().get()
        idleFor(1500)
        return index
    }

    /**
     * Starts the app as the launcher does, the GPS question already answered, and the main screen it opens;
     * returns the main screen's controller.
     */
    fun openMain(): ActivityController<MainActivity> {
        prefs.edit().putInt("gpsPermissionStatus", 2).commit()
        launchFromLauncher()
        return Robolectric.buildActivity(MainActivity::class.java, awaitStarted("main screen")).setup()
    }

    /** The page shown in [web] asks for a transition through the app's JavaScript bridge. */
    fun pageCalls(web: WebView, json: String) =
        (shadowOf(web).getJavascriptInterface("AppLink") as CommonWebViewSetting.AppLinkJavaScriptInterface).transition(json)

    /** Starts the activity an intent names, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The shown dialog fragment with [tag], once it is there. */
    fun awaitDialog(activity: FragmentActivity, what: String) =
        run {
            var found: androidx.fragment.app.DialogFragment? = null
            runUntil(what) {
                found = activity.supportFragmentManager.fragments
                    .filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull()
                found != null
            }
            found!!
        }
}
