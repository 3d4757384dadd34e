/*
 * Launches MainActivity on a 360 by 640 dp xhdpi screen with native graphics. It prints the
 * toolbar title, the adapter's reminder count and the title of each row on screen, then saves the
 * window as a PNG. Nothing is asserted, so the run fails only if launching, drawing or writing
 * throws.
 */
package com.selvato.intervalreminder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvato.intervalreminder.views.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part of the start command: Robolectric stands in for the device. It launches
 * MainActivity, prints what the screen shows and writes the window to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityStart {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Toolbar: " + activity.supportActionBar?.title)
        val list = activity.findViewById<RecyclerView>(R.id.rvReminderList)
        println("Reminders: " + list.adapter?.itemCount)
        // childCount counts only the rows that are laid out, so it can be smaller than the
        // adapter's count.
        for (i in 0 until list.childCount) {
            println("  " + list.getChildAt(i).findViewById<TextView>(R.id.txtTitle).text)
        }
        val view = activity.window.decorView
        // The bitmap takes the laid-out size of the window, and native graphics mode makes draw
        // put real pixels into it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and opening the stream fails if the
        // target folder does not exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }
}
