package com.selvato.intervalreminder

import android.app.AlarmManager
import android.app.Application
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Context
import android.media.AudioManager
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Shared steps of the tests: the app as MainActivity joins it, with Robolectric as the device. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val repository by lazy { ReminderInfoRepository(app) }
    lateinit var activity: MainActivity
    /** The last launch's controller; Robolectric's recreate() goes through it. */
    lateinit var controller: ActivityController<MainActivity>
    val alarms: ShadowAlarmManager get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun allowExactAlarms() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    @After
    fun closeDatabase() {
        // Static state would outlive this test's application: the database instance, and the
        // view model factory that holds the application (a device has just one).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        val field = MyAppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as MyAppDatabase?)?.close()
        field.set(null, null)
        app.deleteDatabase("IntervalReminder.db")
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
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

    /** The notification channel of the reminder [id]. */
    fun channel(id: Long): NotificationChannel? =
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(id.toString())

    fun vibrator(): Vibrator = (app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun click(id: Int) = view<View>(id).performClick()

    fun title(): String = activity.supportActionBar?.title.toString()

    fun rows(): RecyclerView = view(R.id.rvReminderList)

    fun row(index: Int): View {
        waitUntil { rows().childCount > index }
        return rows().getChildAt(index)
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Presses [button] of the alert dialog shown last. */
    fun answer(button: Int) {
        (latestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    /** The fragment of the destination shown in the nav host. */
    fun <T : Fragment> screen(): T =
        @Suppress("UNCHECKED_CAST")
        (activity.supportFragmentManager.findFragmentById(R.id.myNavhostFragment)!!
            .childFragmentManager.primaryNavigationFragment as T)

    /** The text of the snackbar shown last, or null. */
    fun snackbar(): String? = texts(activity.window.decorView, com.google.android.material.R.id.snackbar_text).lastOrNull()

    fun texts(view: View, id: Int): List<String> = when {
        view.id == id && view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }
}

/**
 * Device part: the media provider's notification sounds as RingtoneManager queries them
 * (id, title, the collection's URI in column 2, title key).
 */
class NotificationSoundsProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection)
        if (uri == MediaStore.Audio.Media.INTERNAL_CONTENT_URI) {
            listOf("Bell", "Chime").forEachIndexed { i, title -> cursor.addRow(arrayOf(i + 1, title, uri, title)) }
        }
        return cursor
    }
    override fun getType(uri: Uri) = "audio/ogg"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

/** Lets the device play [uri] at ring volume; returns the player that then plays it. */
fun AppTest.playerOf(uri: String): () -> ShadowMediaPlayer {
    val players = mutableListOf<ShadowMediaPlayer>()
    ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(uri)), ShadowMediaPlayer.MediaInfo(1000, 0))
    (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
    return { players.single() }
}
