/*
 * Compares the version code saved in settings with the installed one to detect a first launch or
 * an upgrade, and versionUp stores the installed code. Since that replaces the saved -1,
 * isFirstLaunched must be checked before versionUp.
 */
package com.selvato.intervalreminder.models.manager

import android.app.Application
import android.content.pm.PackageManager

import androidx.core.content.pm.PackageInfoCompat

import com.selvato.intervalreminder.models.repository.SettingsRepository

class VersionUpManager(
    private val application: Application
) {
    private val settingsRepository = SettingsRepository(application)

    fun isFirstLaunched(): Boolean {
        return settingsRepository.getVersionCode() == -1
    }

    // バージョンアップが行われたかを返す
    fun versionUp(): Boolean {
        val packageInfo = application.packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_META_DATA)
        val myVersion = settingsRepository.getVersionCode()
        var newVersion = false
        try {
            // The long version code is cut to Int to match the stored value. Any exception skips
            // storing it, and the method returns false.
            val version = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
            if (myVersion == -1) {
                // 初回起動
                // 起動日で Cancel を設定
                settingsRepository.setCancelReviewTime(System.currentTimeMillis())
            } else if (version > myVersion) {
                // 保存済みより新しいバージョンで起動した場合
                // 起動日で Cancel を設定
                settingsRepository.setCancelReviewTime(System.currentTimeMillis())
                newVersion = true
            }
            // This also runs for an equal or lower version, so a downgrade is saved without
            // reporting an upgrade.
            settingsRepository.setVersionCode(version)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newVersion
    }
}
