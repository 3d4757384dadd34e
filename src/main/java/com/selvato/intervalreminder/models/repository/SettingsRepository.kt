/*
 * Reads and writes app settings in the default SharedPreferences: the stored version code, the
 * version code at the last review prompt, the time the "later" button was last pressed, and the
 * theme name. Each setter saves its edit with apply, and each getter returns a fixed default (-1,
 * -1L or "white") when the key is absent.
 */
package com.selvato.intervalreminder.models.repository

import android.app.Application
import androidx.preference.PreferenceManager
import com.selvato.intervalreminder.R

class SettingsRepository(application: Application) {
    private val pref = PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

    fun getVersionCode(): Int {
        // A value of -1 means no version code has been stored yet.
        return pref.getInt(KEY_VCODE, -1)
    }

    fun setVersionCode(vc: Int) {
        val editor = pref.edit()
        editor.putInt(KEY_VCODE, vc)
        editor.apply()
    }

    fun getReviewedVersionCode(): Int {
        return pref.getInt(KEY_REVIEWED_VCODE, -1)
    }
    /**
     * 最終レビュー確認日時のVCodeを保存
     */
    fun setReviewedVersionCode(vc: Int) {
        val editor = pref.edit()
        editor.putInt(KEY_REVIEWED_VCODE, vc)
        editor.apply()
    }
    /**
     * 最終「あとで」ボタン押下時間(ミリ時間)を取得
     */
    fun getCancelReviewTime(): Long {
        return pref.getLong(KEY_CANCEL_REVIEW_TIME, -1L)
    }
    /**
     * 最終「あとで」ボタン押下時間(ミリ時間)を保存
     */
    fun setCancelReviewTime(millis: Long) {
        val editor = pref.edit()
        editor.putLong(KEY_CANCEL_REVIEW_TIME, millis)
        editor.apply()
    }

    fun getThemeSettings(): String {
        // The default is non-null, so the !! holds when the key is missing.
        return pref.getString(KEY_THEME, "white")!!
    }

    fun setThemeSettings(themeName: String) {
        val editor = pref.edit()
        editor.putString(KEY_THEME, themeName)
        editor.apply()
    }

    fun getThemeSettingsById(): Int {
        val themeName = getThemeSettings()
        // Unknown names fall back to Dark, while a missing key gives White through the "white"
        // default.
        return when(themeName) {
            "dark" -> R.style.AppTheme_Dark
            "black" -> R.style.AppTheme_Black
            "white" -> R.style.AppTheme_White
            "light" -> R.style.AppTheme_Light
            else -> R.style.AppTheme_Dark
        }
    }

    companion object {
        private const val KEY_VCODE = "key_vcode"
        private const val KEY_REVIEWED_VCODE = "key_reviewed_vcode"
        private const val KEY_CANCEL_REVIEW_TIME = "key_cancel_review_time"
        private const val KEY_THEME = "key_theme"
    }
}
