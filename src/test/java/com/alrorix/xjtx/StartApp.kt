/*
 * Robolectric entry that launches the app's launcher activity on a 360x640dp xhdpi screen with
 * native graphics and writes PNGs of the window under target/. It optionally logs the test account
 * in, then captures the first screen. Next it taps the agreement dialog's confirm button and
 * switches to the tab from xjtx.start.tab, which defaults to 1. It waits until that page shows
 * text and captures again. Each picture combines the activity window with every dialog fragment's
 * window, drawn at its on-screen offset.
 */
package com.alrorix.xjtx

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.alrorix.xjtx.module.main.MainActivity
import com.alrorix.xjtx.login.AgreementDialog
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): runs the app as its host does and saves pictures of the window
 * under target/. Not part of `mvn test` (the name does not end in Test).
 * -Dxjtx.start.login=true logs the test account in first; -Dxjtx.start.tab=0..2 picks the page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // Prints the server's base URL before anything else runs.
        println("backend stand-in: ${TestBackend.server.baseUrl}")
        val app = RuntimeEnvironment.getApplication()
        // Resolves the activity from the manifest's launcher intent rather than naming
        // MainActivity. The !! fails at once if no launcher activity is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        // Runs before the activity is built, so whatever login stores is in place from the first
        // lifecycle pass.
        if (System.getProperty("xjtx.start.login") == "true") TestBackend.login()
        val activity = Robolectric.buildActivity(type, Intent(launch)).setup().get()
        // Waits until the first fragments, such as the pager pages or the agreement dialog, exist
        // before the first picture.
        idleUntil { (activity as FragmentActivity).supportFragmentManager.fragments.isNotEmpty() }
        save(activity, "start-first.png")
        // agree as a user does, with the dialog's confirm button
        (activity as FragmentActivity).findFragment<AgreementDialog>()?.view?.findViewById<View>(R.id.tv_confirm)?.tap()
        // The ?. chain above skips the tap when no dialog is present, for example when agreement
        // was already stored, and this wait then returns at once.
        idleUntil { activity.findFragment<AgreementDialog>() == null }
        // A non-numeric value throws NumberFormatException. Values outside 0..2 are passed on
        // unchecked, and page() treats anything other than 1 or 2 as ready.
        val tab = (System.getProperty("xjtx.start.tab") ?: "1").toInt()
        (activity as MainActivity).selectTab(tab)
        // The chosen page fills its text from the backend, so this wait gets a longer limit than
        // the others.
        idleUntil(30_000) { page(activity, tab) }
        // The pause and the always-true idleUntil let work posted after the text appears run
        // before the picture is taken.
        Thread.sleep(1500)
        idleUntil { true }
        save(activity, "start-tab$tab.png")
    }

    /**
     * Tab 1 waits for total_save_money_tv and tab 2 for mine_user_name to be shown with non-empty
     * text. Any other tab counts as ready at once, and a view not yet in the hierarchy counts as
     * not ready.
     */
    private fun page(activity: MainActivity, tab: Int): Boolean {
        val root = activity.window.decorView
        val id = when (tab) {
            1 -> R.id.total_save_money_tv
            2 -> R.id.mine_user_name
            else -> return true
        }
        val view = root.findViewById<android.widget.TextView>(id) ?: return false
        return view.isShown && view.text.isNotEmpty()
    }

    private fun save(activity: Activity, name: String) {
        // The activity window comes first, so dialog windows are drawn on top of it.
        val windows = listOf(activity.window.decorView) + rootsOfDialogs(activity)
        val base = activity.window.decorView
        // Sized to the activity's decor view, so anything drawn beyond its bounds is clipped.
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { draw(it, canvas) }
        File("target").mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/$name")
    }

    private fun rootsOfDialogs(activity: Activity): List<View> =
        (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }

    private fun draw(view: View, canvas: Canvas) {
        // Each window is translated to its screen position so a dialog lands where it appears over
        // the activity. save and restore undo the translation before the next window is drawn.
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        canvas.save()
        canvas.translate(location[0].toFloat(), location[1].toFloat())
        view.draw(canvas)
        canvas.restore()
    }
}
