package com.selvato.intervalreminder

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.selvato.intervalreminder.models.database.MyAppDatabase
import com.selvato.intervalreminder.models.items.ReminderItem
import com.selvato.intervalreminder.models.repository.ReminderInfoRepository
import com.selvato.intervalreminder.views.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** Shared steps of the tests: the app as MainActivity joins it, with Robolectric as the device. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val repository by lazy { ReminderInfoRepository(app) }
    lateinit var activity: MainActivity

    @Before
    fun allowExactAlarms() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    @After
    fun closeDatabase() {
        // The database instance is static and would outlive this test's application.
        val field = MyAppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as MyAppDatabase?)?.close()
        field.set(null, null)
    }

    fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Room and the repositories work on background threads; runs the main looper until [done]. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun saved(): List<ReminderItem> = runBlocking { repository.getReminderItemList() }

    fun add(item: ReminderItem): Long = runBlocking { repository.insert(item) }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun click(id: Int) = view<View>(id).performClick()

    fun title(): String = activity.supportActionBar?.title.toString()

    fun rows(): RecyclerView = view(R.id.rvReminderList)

    fun row(index: Int): View {
        waitUntil { rows().childCount > index }
        return rows().getChildAt(index)
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The text of the snackbar shown last, or null. */
    fun snackbar(): String? = findText(activity.window.decorView, com.google.android.material.R.id.snackbar_text)

    private fun findText(view: View, id: Int): String? {
        if (view.id == id && view is TextView) return view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), id)?.let { return it }
        return null
    }
}
