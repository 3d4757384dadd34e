/*
 * Runs backup export and import through the backup screen the way a user would. The drawer opens
 * the screen, a preference click starts a chooser, and the shadow activity answers it with a file
 * URI. Export and import run as jobs behind an uncancellable dialog, so each test waits for that
 * dialog to close. It then checks the result snackbar, the saved reminders, the theme setting, the
 * notification channels and the alarms. PickedDocuments stands in for a document provider that
 * does not truncate in plain write mode.
 */
package com.selvato.intervalreminder

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.navigation.NavigationView
import com.selvato.intervalreminder.models.items.RemindMapItem
import com.selvato.intervalreminder.models.items.ReminderItem
import com.selvato.intervalreminder.models.manager.ReminderAlarmManager
import com.selvato.intervalreminder.models.repository.SettingsRepository
import java.io.File
import java.time.Duration
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.w3c.dom.Element

class BackupJobsTest : AppTest() {
    /**
     * Gives each test fresh files and deletes them afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val settings by lazy { SettingsRepository(app) }
    /**
     * Id 0 lets the insert assign one. Drink runs from 540 to 1020 in steps of 120, and its day
     * bits 0b0111110 are Monday to Friday in MyDayOfWeek's order.
     */
    private val drink = ReminderItem(0, "Drink", "Water", true, 540, 1020, 120, 0b0111110, 101, 2, 3)
    /**
     * Walk is disabled, starts after it ends and has the day bits 0b1000001, Sunday and Saturday,
     * so unusual values also go through the round trip.
     */
    private val walk = ReminderItem(0, "Walk", "Outside", false, 600, 540, 30, 0b1000001, 102, 1, 0)

    private fun openBackup() {
        launch()
        // performIdentifierAction runs the drawer item's action as a tap would, without opening
        // the drawer.
        view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.backupFragment, 0)
        waitUntil { title() == app.getString(R.string.backup) }
    }

    /** Clicks the preference [key], answers the picker with [file]; returns the intent inside the chooser. */
    private fun pick(key: String, file: File, uri: Uri = Uri.fromFile(file)): Intent {
        screen<PreferenceFragmentCompat>().findPreference<Preference>(key)!!.performClick()
        // The preference starts a chooser for a result, and the picker's own request is the intent
        // inside it.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Answering the chooser as a picker would hands the URI to the screen, which then starts
        // the job.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(uri))
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** Confirms the import and waits for its running dialog to close. */
    private fun confirmImport() {
        val confirm = latestDialog() as AlertDialog
        assertEquals(app.getString(R.string.replace_all_data), confirm.findViewById<TextView>(android.R.id.message)!!.text)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitRunning(confirm)
    }

    /** Waits until a dialog shown after [before], the job's uncancellable running dialog, is closed. */
    private fun awaitRunning(before: Dialog? = null) {
        // The job is over once the latest dialog is a new one, not the one passed in, and is no
        // longer showing; the closed running dialog stays the latest.
        waitUntil { ShadowDialog.getLatestDialog().let { it != null && it !== before && !it.isShowing } }
        assertFalse(shadowOf(latestDialog()).isCancelable)
    }

    @Test
    fun exportWritesSettingsAndReminders() {
        settings.setThemeSettings("black")
        listOf(drink, walk).forEach { add(it) }
        openBackup()
        // An older, longer file is chosen, through a provider that truncates only when asked.
        val file = tmp.newFile().apply { writeText("<old/>".repeat(1000)) }
        // Registers PickedDocuments under the authority documents, so the content URI below maps
        // to the temporary file's path.
        Robolectric.setupContentProvider(PickedDocuments::class.java, "documents")
        val create = pick("key_export_backup", file, Uri.parse("content://documents${file.path}"))
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.action)
        assertEquals("text/xml", create.type)
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE)!!.matches(Regex("IntervalReminder_\\d{14}\\.xml")))
        awaitRunning()
        assertEquals(app.getString(R.string.complete), snackbar())

        // The old content is 6000 characters, longer than the export, so any text left past the
        // new end would make parsing fail; this also checks that the export truncates.
        val root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).documentElement
        assertEquals("IntervalReminder", root.tagName)
        assertEquals(listOf("11", "1.1.0"), listOf(root.getAttribute("vCode"), root.getAttribute("vName")))
        val theme = root.getElementsByTagName("Theme").item(0) as Element
        assertEquals("Settings", theme.parentNode.nodeName)
        assertEquals("black", theme.getAttribute("value"))
        val items = root.getElementsByTagName("item")
        val names = listOf("title", "remindText", "enabled", "startTime", "endTime", "interval", "dayOfWeek", "iconId", "soundId", "vibrationId")
        // Each reminder becomes one item element, and its attributes, read as strings, must equal
        // its fields in the same order.
        assertEquals(
            listOf(drink, walk).map { with(it) { listOf(title, remindText, enabled, startTime, endTime, interval, dayOfWeek, iconId, soundId, vibrationId).map(Any::toString) } },
            (0 until items.length).map { i -> (items.item(i) as Element).let { e -> names.map { e.getAttribute(it) } } })
        assertEquals("ReminderList", items.item(0).parentNode.nodeName)
    }

    @Test
    fun importReplacesAllDataWithAnExportedFile() {
        settings.setThemeSettings("dark")
        listOf(drink, walk).forEach { add(it) }
        openBackup()
        val file = tmp.newFile()
        pick("key_export_backup", file)
        awaitRunning()
        // The theme and the data change after the export, so the import has something to replace.
        settings.setThemeSettings("white")
        // old holds every id saved before the import, including the extra reminder named Old.
        val old = saved().map { it.id } + add(drink.copy(title = "Old"))
        // Alarms are cleared first, so the single alarm checked at the end must come from the
        // import.
        ReminderAlarmManager(app).cancelAlarm()
        assertTrue(alarms.scheduledAlarms.isEmpty())

        val get = pick("key_import_backup", file)
        assertEquals(Intent.ACTION_GET_CONTENT, get.action)
        assertEquals("text/xml", get.type)
        confirmImport()
        assertEquals(app.getString(R.string.complete), snackbar())

        val now = saved()
        // The import assigns new ids, so only the content is compared.
        assertEquals(listOf(drink, walk), now.map { it.copy(id = 0) })
        assertEquals("dark", settings.getThemeSettings())
        val newDrink = now[0].id
        // Drink gives one remind time per step from 540 up to 1020 inclusive: 540, 660, 780, 900
        // and 1020, each with its day bits. Walk adds no entry.
        assertEquals((0..4).map { RemindMapItem(newDrink, 540 + it * 120, 0b0111110) }, runBlocking { repository.getRemindMapList() })
        // Channels of reminders that are gone must be deleted, and every remaining reminder must
        // have a channel named after its title.
        old.filter { it !in now.map(ReminderItem::id) }
            .forEach { assertNull(channel(it)) }
        now.forEach { assertEquals(it.title, channel(it.id)!!.name) }
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun importOfANonBackupFileFailsAndKeepsTheReminders() {
        add(drink)
        openBackup()
        val before = saved()
        // The item is well formed, but the root has no vCode or vName, so the file must be
        // rejected.
        val noVersion = tmp.newFile().apply {
            writeText("<IntervalReminder><ReminderList><item title=\"X\" remindText=\"\" enabled=\"true\" startTime=\"0\" endTime=\"0\" interval=\"60\" dayOfWeek=\"127\" iconId=\"100\" soundId=\"0\" vibrationId=\"0\"/></ReminderList></IntervalReminder>")
        }
        val notXml = tmp.newFile().apply { writeText("not a backup") }
        // Each bad file must fail with the same snackbar and leave the reminders and their channel
        // unchanged.
        for (file in listOf(noVersion, notXml)) {
            pick("key_import_backup", file)
            confirmImport()
            assertEquals(app.getString(R.string.failed), snackbar())
            assertEquals(before, saved())
            assertNotNull(channel(before[0].id))
            // The snackbar times out, so the next case's message shows alone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
    }
}

/** Device part: the picked document's provider. As a provider may, it truncates only for "wt". */
class PickedDocuments : ContentProvider() {
    /**
     * Plain "w" opens the file write-only without truncating it, so old bytes stay past the new
     * end; "wt" and other modes go through parseMode.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(File(uri.path!!),
        if (mode == "w") ParcelFileDescriptor.MODE_WRITE_ONLY else ParcelFileDescriptor.parseMode(mode))
    override fun onCreate() = true
    /**
     * The tests only open the file, so no query is answered.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null
    override fun getType(uri: Uri) = "text/xml"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
