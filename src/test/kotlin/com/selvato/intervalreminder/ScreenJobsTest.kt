/*
 * Robolectric tests of the main activity's frame around the reminders: theme and toolbar at start,
 * the ad strip, the navigation drawer, the theme list in settings, the help pager, the about
 * screen and the review request. They set default shared preferences before launch. Within one
 * test they call launch again to rerun start-up against changed preferences or an installed store
 * package. They check the navigation destination, the toolbar title, stored preferences and the
 * intents the activity starts. drawerTo moves between screens as a user would, and assertStarted
 * consumes the activity start that the last click recorded.
 */
package com.selvato.intervalreminder

import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import com.selvato.intervalreminder.views.adapter.HelpPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ScreenJobsTest : AppTest() {
    /**
     * Read anew at each use; tests write these preferences with commit before launch so that
     * start-up sees them.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Store buttons on the about screen, expected to show only when an enabled store package is
     * installed.
     */
    private val storeButtons = listOf(R.id.btnReview, R.id.btnAdFree, R.id.btnMoreApps)

    private fun nav() = activity.findNavController(R.id.myNavhostFragment)

    /**
     * Looks up a preference on the shown preference screen; the !! fails the test if the key is
     * absent.
     */
    private fun <T : Preference> pref(key: String): T = screen<PreferenceFragmentCompat>().findPreference(key)!!

    /** Legacy graphics never draw, so the drawer's slide is driven here as its draws would. */
    private fun settle(drawer: DrawerLayout) = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Forty rounds of 20 ms give the slide 800 ms of clock, with one scroll step per round.
        drawer.computeScroll()
    }

    private fun drawerTo(id: Int) {
        val drawer = view<DrawerLayout>(R.id.drawer_layout)
        drawer.open()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Runs the menu item as a tap would; the second settle lets the drawer finish closing.
        view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        idle()
        settle(drawer)
    }

    /**
     * Adds com.android.vending, the Play Store's package, to Robolectric's package manager, either
     * enabled or disabled.
     */
    private fun installPlay(enabled: Boolean) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.android.vending"
        applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending"; this.enabled = enabled }
    })

    private fun assertStarted(url: String) {
        // Takes the next recorded activity start; if none was recorded, reading its action throws.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, url), listOf(intent.action, intent.dataString))
    }

    private fun reviewDialog(): Dialog {
        // Checks both that navigation reached the review destination and that its dialog is
        // showing.
        assertEquals(R.id.requestReviewDialog, nav().currentDestination?.id)
        return latestDialog().also { assertTrue(it.isShowing) }
    }

    @Test
    fun start_appliesThemeToolbarListAndAds_andVersionUpResetsCancelTime() {
        // commit writes synchronously, so launch reads the dark theme.
        prefs.edit().putString("key_theme", "dark").commit()
        val before = System.currentTimeMillis()
        launch()
        assertEquals(R.style.AppTheme_Dark, activity.activityThemeResId)
        val toolbar = view<Toolbar>(R.id.toolbar)
        assertEquals(app.getString(R.string.reminder_list), toolbar.title.toString())
        assertEquals(title(), toolbar.title.toString())
        assertNotNull(toolbar.navigationIcon)
        assertEquals(R.id.reminderListFragment, nav().currentDestination?.id)
        val ads = view<LinearLayout>(R.id.linAds)
        // The strip holds a placeholder view first and the banner second; the native ad list stays
        // empty because AdLoader.loadAd always reports a failed load.
        assertEquals(2, ads.childCount)
        assertEquals(R.id.dummyAds, ads.getChildAt(0).id)
        assertTrue(ads.getChildAt(1) is AdView)
        assertEquals(emptyList<Any>(), activity.nativeAdList.value)

        // The first start stores version code 11 and sets the cancel time to the start time, which
        // is at least before.
        assertEquals(11, prefs.getInt("key_vcode", -1))
        assertTrue(prefs.getLong("key_cancel_review_time", -1) >= before)
        // Same version: the cancel time stays; a higher version than stored resets it.
        prefs.edit().putLong("key_cancel_review_time", 1L).commit()
        launch()
        assertEquals(1L, prefs.getLong("key_cancel_review_time", -1))
        // A stored 10, below the current 11, counts as an upgrade: 11 is stored and the cancel
        // time is reset to now.
        prefs.edit().putInt("key_vcode", 10).commit()
        launch()
        assertEquals(11, prefs.getInt("key_vcode", -1))
        assertTrue(prefs.getLong("key_cancel_review_time", -1) >= before)
    }

    @Test
    fun drawer_opensEachScreenWithItsLabel_andCloses() {
        launch()
        val items = listOf(
            R.id.settingsFragment to R.string.settings, R.id.backupFragment to R.string.backup,
            R.id.helpFragment to R.string.help, R.id.aboutFragment to R.string.about,
            R.id.reminderListFragment to R.string.reminder_list
        )
        // The list comes last, so the loop ends where it started.
        for ((id, label) in items) {
            drawerTo(id)
            assertEquals(id, nav().currentDestination?.id)
            assertEquals(app.getString(label), title())
            assertFalse(view<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
        }
    }

    @Test
    fun settings_chosenThemeIsStored_andListRecreatesActivityInIt() {
        launch()
        val values = app.resources.getStringArray(R.array.theme_values)
        // Indexes are positions in the theme list dialog: 0 Dark, 1 Black, 3 Light and 2 White.
        // The stored value is theme_values at that position.
        val themes = listOf(0 to R.style.AppTheme_Dark, 1 to R.style.AppTheme_Black,
            3 to R.style.AppTheme_Light, 2 to R.style.AppTheme_White)
        for ((index, theme) in themes) {
            drawerTo(R.id.settingsFragment)
            pref<ListPreference>("key_theme").performClick()
            idle()
            val dialog = latestDialog() as AlertDialog
            dialog.listView.performItemClick(null, index, index.toLong())
            idle()
            // Picking a row closes the dialog and stores the value at once.
            assertFalse(dialog.isShowing)
            assertEquals(values[index], prefs.getString("key_theme", null))
            val old = activity
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            // Going back from settings to the list brings a recreated activity, so the field is
            // replaced by the controller's current one for the later checks.
            activity = controller.get()
            assertNotEquals(old, activity)
            assertEquals(theme, activity.activityThemeResId)
            assertEquals(R.id.reminderListFragment, nav().currentDestination?.id)
        }
    }

    @Test
    fun help_entryOpensPagerOfThreePages_stepsToFinish_andBack() {
        launch()
        drawerTo(R.id.helpFragment)
        val entries = mapOf(
            "key_help_use_this" to listOf(R.string.help_use_this_details_1, R.string.help_use_this_details_2, R.string.help_use_this_details_3),
            "key_help_transfer" to listOf(R.string.help_transfer_details_1, R.string.help_transfer_details_2, R.string.help_transfer_details_3)
        )
        for ((key, texts) in entries) {
            val entry = pref<Preference>(key)
            entry.performClick()
            idle()
            assertEquals(entry.title.toString(), title())
            val pager = view<ViewPager2>(R.id.vpHelp)
            assertEquals(3, pager.adapter!!.itemCount)
            assertFalse(view<View>(R.id.btnPrev).isEnabled)
            for (page in 0..2) {
                assertEquals(page, pager.currentItem)
                // ViewPager2's first child is the RecyclerView that holds its pages.
                val holder = (pager.getChildAt(0) as RecyclerView)
                    .findViewHolderForAdapterPosition(page) as HelpPagerAdapter.ViewHolder
                assertNotNull(holder.imgHelp.drawable)
                assertEquals(app.getString(texts[page]), holder.txtHelp.text.toString())
                assertEquals(page > 0, view<View>(R.id.btnPrev).isEnabled)
                // Only the last page hides Next and shows Finish.
                assertEquals(page == 2, view<View>(R.id.btnNext).visibility == View.GONE)
                assertEquals(page == 2, view<View>(R.id.btnFinish).visibility == View.VISIBLE)
                // No Next click is made on the last page, because the button is gone there.
                if (page < 2) click(R.id.btnNext)
                idle()
            }
            click(R.id.btnFinish)
            idle()
            // Finish returns to the help list with its own title.
            assertEquals(R.id.helpFragment, nav().currentDestination?.id)
            assertEquals(app.getString(R.string.help), title())
        }
    }

    @Test
    fun about_showsAppInfo_storeButtonsOnlyWithPlay_andLinks() {
        // Robolectric's package manager serves only icons given to it; give it the manifest's.
        val icon = app.getDrawable(R.mipmap.ic_launcher)!!
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, icon)
        launch()
        drawerTo(R.id.aboutFragment)
        // assertSame: the about screen shows the very drawable the package manager returns.
        assertSame(icon, view<ImageView>(R.id.imgAppIcon).drawable)
        assertEquals(app.getString(R.string.app_name), view<TextView>(R.id.txtAppName).text.toString())
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName,
            view<TextView>(R.id.txtVersionName).text.toString())
        click(R.id.btnPrivacyPolicy)
        assertStarted("http://developer.example/en/policy/privacy_policy.html")
        // With no store, and then with it disabled, the buttons stay hidden; each pass installs
        // the next state and reopens the about screen so it reads the package again.
        for (enabled in listOf(false, true)) {
            storeButtons.forEach { assertEquals(View.GONE, view<View>(it).visibility) }
            installPlay(enabled)
            drawerTo(R.id.reminderListFragment)
            drawerTo(R.id.aboutFragment)
        }
        storeButtons.forEach { assertEquals(View.VISIBLE, view<View>(it).visibility) }
        click(R.id.btnMoreApps)
        assertStarted("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
        click(R.id.btnReview)
        idle()
        // The review button opens the same review dialog that start-up uses.
        reviewDialog()
    }

    @Test
    fun reviewRequest_opensOnStart_buttonsCloseAndStoreReviewedVersion() {
        // Version 11 matches the stored code, so no reset happens, and a cancel time of 1 lies far
        // in the past.
        prefs.edit().putInt("key_vcode", 11).putLong("key_cancel_review_time", 1L).commit()
        launch()
        // Without a store package, start-up shows no review request.
        assertNotEquals(R.id.requestReviewDialog, nav().currentDestination?.id)
        installPlay(true)
        for (button in listOf(R.id.btnReview, R.id.btnClose)) {
            // A reviewed version of 10, below 11, makes the request due again on each pass.
            prefs.edit().putInt("key_reviewed_vcode", 10).commit()
            launch()
            val dialog = reviewDialog()
            dialog.findViewById<View>(button).performClick()
            idle()
            if (button == R.id.btnReview)
                assertStarted("https://play.google.com/store/apps/details?id=com.selvato.intervalreminder")
            assertFalse(dialog.isShowing)
            // Either button closes the dialog and records 11 as reviewed; only Review also opens
            // the store page.
            assertEquals(11, prefs.getInt("key_reviewed_vcode", -1))
        }
        launch()
        // Once 11 is recorded as reviewed, start-up no longer asks.
        assertNotEquals(R.id.requestReviewDialog, nav().currentDestination?.id)
    }
}
