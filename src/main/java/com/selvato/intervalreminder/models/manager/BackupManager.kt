/*
 * Backs up and restores the app's theme setting and reminder list as an XML document read from or
 * written to a content Uri. Export builds a DOM tree whose root element carries version
 * attributes, then adds an optional Settings section and an optional ReminderList section with one
 * item element per reminder, and writes it out indented. Import parses the same layout with XPath,
 * checks the root version attributes, applies the theme if present and replaces the stored
 * reminders with those in the file. Both calls switch to the IO dispatcher inside a coroutine.
 */
package com.selvato.intervalreminder.models.manager

import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import androidx.room.withTransaction
import com.selvato.intervalreminder.models.database.IconDao
import com.selvato.intervalreminder.models.database.MyAppDatabase
import com.selvato.intervalreminder.models.database.SoundDao
import com.selvato.intervalreminder.models.database.VibrationDao
import com.selvato.intervalreminder.models.items.ReminderItem
import com.selvato.intervalreminder.models.repository.ReminderInfoRepository
import com.selvato.intervalreminder.models.repository.SettingsRepository
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.w3c.dom.Node
import org.w3c.dom.NodeList

class BackupManager(
    private val application: Application,
) {
    /**
     * Supplies the theme value and version code written on export, and receives the theme on
     * import.
     */
    private val settingsRepository = SettingsRepository(application)
    /**
     * Supplies the reminders on export; import deletes and inserts reminders through it.
     */
    private val reminderInfoRepository = ReminderInfoRepository(application)

    /**
     * Element and attribute names of the backup format, shared by import and export, so renaming
     * one changes the file layout and stops older files from being read.
     */
    companion object {
        private const val TAG_ROOT = "IntervalReminder"

        private const val ATTR_VER_CODE = "vCode"
        private const val ATTR_VER_NAME = "vName"

        private const val TAG_SETTINGS = "Settings"
        private const val TAG_THEME = "Theme"

        private const val ATTR_VALUE = "value"

        private const val TAG_REMINDER_LIST = "ReminderList"
        private const val TAG_ITEM = "item"

        private const val ATTR_TITLE = "title"
        private const val ATTR_REMINDER_TEXT = "remindText"
        private const val ATTR_ENABLED = "enabled"
        private const val ATTR_START_TIME = "startTime"
        private const val ATTR_END_TIME = "endTime"
        private const val ATTR_INTERVAL = "interval"
        private const val ATTR_DAY_OF_WEEK = "dayOfWeek"
        private const val ATTR_ICON_ID = "iconId"
        private const val ATTR_SOUND_ID = "soundId"
        private const val ATTR_VIBRATION_ID = "vibrationId"
    }

    /**
     * With importSettings false the theme is left unchanged, and with importReminderList false the
     * stored reminders are not touched.
     */
    suspend fun import(
        fileUri: Uri?,
        importSettings: Boolean = true,
        importReminderList: Boolean = true
    ){
        withContext(Dispatchers.IO) {
            val myDatabase = MyAppDatabase.getInstance(application.applicationContext)
            // Parsing and the database writes run inside one Room transaction, so an exception
            // thrown partway, for example after deleteAll, keeps the transaction from being
            // committed.
            myDatabase.withTransaction {
                val builderFactory = DocumentBuilderFactory.newInstance()
                val builder = builderFactory.newDocumentBuilder()

                // Reads the whole file into a DOM; when the resolver returns no descriptor, the
                // import stops with an exception.
                val doc = application.contentResolver.openFileDescriptor(fileUri, "r")?.use {
                    FileInputStream(it.fileDescriptor).use { fis ->
                        builder.parse(fis)
                    }
                } ?: throw Exception("Uri is null.")


                // バージョンチェック
                val xpFactory = XPathFactory.newInstance()
                val xp = xpFactory.newXPath()

                // RootTag
                val rootNode = xp.evaluate("/$TAG_ROOT", doc, XPathConstants.NODE) as Node
                // A vCode that is not an integer becomes 0, which the next check rejects, as it
                // does an empty vName.
                val versionCode = rootNode.attributes.getNamedItem(ATTR_VER_CODE).nodeValue.toIntOrNull()?: 0
                val versionName = rootNode.attributes.getNamedItem(ATTR_VER_NAME).nodeValue
                if (versionCode == 0 || versionName!!.isEmpty()) throw Exception("File format Error")


                // Settings
                if(importSettings) xp.evaluate("/$TAG_ROOT/$TAG_SETTINGS/$TAG_THEME", doc, XPathConstants.NODE)?.let {
                    val value = (it as Node).attributes.getNamedItem(ATTR_VALUE).nodeValue
                    settingsRepository.setThemeSettings(value)
                }

                // ReminderList
                if(!importReminderList) return@withTransaction

                // Import replaces rather than merges: existing reminders are removed before the
                // file's items are added, and an empty ReminderList leaves none.
                reminderInfoRepository.deleteAll()

                mutableListOf<ReminderItem>().apply {
                    xp.evaluate("/$TAG_ROOT/$TAG_REMINDER_LIST/$TAG_ITEM", doc, XPathConstants.NODESET).let{
                        (it as NodeList)
                        repeat(it.length){ idx->
                            val attr = it.item(idx).attributes
                            // Numeric attributes that don't parse fall back to defaults: 0 for
                            // start and end time, 60 for interval, 127 for dayOfWeek, BAG_FILL for
                            // the icon and the NONE constants for sound and vibration. Enabled is
                            // true only for the text true in any letter case.
                            this.add( ReminderItem(
                               title        = attr.getNamedItem(ATTR_TITLE).nodeValue,
                               remindText   = attr.getNamedItem(ATTR_REMINDER_TEXT).nodeValue,
                               enabled      = attr.getNamedItem(ATTR_ENABLED).nodeValue.toBoolean(),
                               startTime    = attr.getNamedItem(ATTR_START_TIME).nodeValue.toIntOrNull()?:0,
                               endTime      = attr.getNamedItem(ATTR_END_TIME).nodeValue.toIntOrNull()?:0,
                               interval     = attr.getNamedItem(ATTR_INTERVAL).nodeValue.toIntOrNull()?:60,
                               dayOfWeek    = attr.getNamedItem(ATTR_DAY_OF_WEEK).nodeValue.toIntOrNull()?:127,
                               iconId       = attr.getNamedItem(ATTR_ICON_ID).nodeValue.toIntOrNull()?:IconDao.BAG_FILL,
                               soundId      = attr.getNamedItem(ATTR_SOUND_ID).nodeValue.toIntOrNull()?:SoundDao.NONE,
                               vibrationId  = attr.getNamedItem(ATTR_VIBRATION_ID).nodeValue.toIntOrNull()?:VibrationDao.NONE,
                            )
                            )
                        }
                    }
               }.let {
                    // All parsed items are inserted in one call after the loop has finished.
                    reminderInfoRepository.insertAll(it)
                }
            }
        }
    }

    /**
     * Writes only the enabled sections; with both flags false the file holds just the root element
     * and its version attributes.
     */
    suspend fun export(
        fileUri: Uri?,
        exportSettings: Boolean = true,
        exportReminderList: Boolean = true
    ) =
        withContext(Dispatchers.IO){
            val builderFactory = DocumentBuilderFactory.newInstance()
            val builder = builderFactory.newDocumentBuilder()
            val doc = builder.newDocument()

            // Package info supplies only vName, while vCode comes from settingsRepository.
            val info = application.packageManager.getPackageInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            )
            // ROOT Tag
            val root = doc.createElement(TAG_ROOT).apply {
                setAttribute(ATTR_VER_CODE, settingsRepository.getVersionCode().toString())
                setAttribute(ATTR_VER_NAME, info.versionName)
            }
            doc.appendChild(root)

            // Settings
            if(exportSettings) root.appendChild(
                doc.createElement(TAG_SETTINGS)
            ).apply {
                this.appendChild(doc.createElement(TAG_THEME).apply {
                    setAttribute(ATTR_VALUE, settingsRepository.getThemeSettings())
                })
            }

            // ReminderList
            if(exportReminderList) root.appendChild(
                doc.createElement(TAG_REMINDER_LIST)
            ).apply {
                // Each reminder becomes one item element, with every field stored as a string
                // attribute in the form that import parses back.
                reminderInfoRepository.getReminderItemList().forEach { item ->
                    this.appendChild(doc.createElement(TAG_ITEM).apply {
                        setAttribute(ATTR_TITLE, item.title)
                        setAttribute(ATTR_REMINDER_TEXT, item.remindText)
                        setAttribute(ATTR_ENABLED, item.enabled.toString())
                        setAttribute(ATTR_START_TIME, item.startTime.toString())
                        setAttribute(ATTR_END_TIME, item.endTime.toString())
                        setAttribute(ATTR_INTERVAL, item.interval.toString())
                        setAttribute(ATTR_DAY_OF_WEEK, item.dayOfWeek.toString())
                        setAttribute(ATTR_ICON_ID, item.iconId.toString())
                        setAttribute(ATTR_SOUND_ID, item.soundId.toString())
                        setAttribute(ATTR_VIBRATION_ID, item.vibrationId.toString())
                    })
                }
            }

            // Transformerオブジェクトを作成
            TransformerFactory.newInstance().newTransformer().apply {
                // Output is indented four spaces per level through the Xalan indent-amount key.
                // The file is then opened in wt mode, so an existing backup is truncated before it
                // is written. If no descriptor is returned, nothing is written and no error is
                // raised.
                setOutputProperty(OutputKeys.METHOD, "xml")
                setOutputProperty(OutputKeys.INDENT, "yes")
                setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "4")
            }.let { transformer ->
                // ファイルを上書きする
                application.contentResolver.openFileDescriptor(fileUri, "wt")?.use { descriptor ->
                    FileOutputStream(descriptor.fileDescriptor).use { stream ->
                        // Transformerオブジェクトを使ってXMLドキュメントを変換して保存
                        transformer.transform(DOMSource(doc), StreamResult(stream))
                    }
                }
            }

        }

    /**
     * Computed from the current time on each read, giving IntervalReminder_ plus fourteen digits
     * from year down to second, then .xml, so two reads in the same second give the same name.
     */
    val newBackupFileName: String
        get () = "IntervalReminder_" +
                SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPANESE).format(Date()) + ".xml"
}
