package com.example.applink

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.example.applink.presentation.index.view.IndexActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start example (`mvn test -Dtest=Start`): does the host's part. It starts the CMS stub, launches IndexActivity
 * with the launcher intent and runs its looper; each time an activity starts another, it starts that one from the
 * recorded intent, until a screen waits for the user. Each screen reached is printed and saved as a PNG under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        TestSupport.stub()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(TestSupport.app, IndexActivity::class.java.name)
        var screen = 0
        while (intent != null) {
            val activity = TestSupport.launch<Activity>(intent)
            // Waits up to 5 s of the app's time for the next screen; none means this one waits for the user.
            intent = null
            for (step in 0 until 500) {
                TestSupport.idleFor(10)
                Thread.sleep(5)
                intent = TestSupport.nextStarted() ?: continue
                break
            }
            if (intent?.component == null) intent = null
            show(activity, ++screen)
        }
    }

    private fun show(activity: Activity, screen: Int) {
        val fragment = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.let { visibleLeaf(it) }
        val title = titleOf(activity.window.decorView)
        println("screen $screen: ${activity.javaClass.simpleName}" +
            (fragment?.let { " / ${it.javaClass.simpleName}" } ?: "") + (title?.let { " — $it" } ?: ""))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("build.dir", "target"), "screens/$screen-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun visibleLeaf(fragments: List<Fragment>): Fragment? =
        fragments.filter { it.isVisible }.map { visibleLeaf(it.childFragmentManager.fragments) ?: it }
            .lastOrNull { it !is NavHostFragment }

    private fun titleOf(view: View): String? = when {
        view is TextView && view.id == R.id.title && view.isShown -> view.text.toString()
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { titleOf(view.getChildAt(it)) }
        else -> null
    }
}
