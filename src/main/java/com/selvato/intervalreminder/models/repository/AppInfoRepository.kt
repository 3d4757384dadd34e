/*
 * Resolves an installed package's display label and icon through the application's PackageManager.
 * Either lookup falls back instead of throwing.
 */
package com.selvato.intervalreminder.models.repository

import android.app.Application
import android.graphics.drawable.Drawable

class AppInfoRepository(private val application: Application) {

    fun getAppName(packageName: String): String {
        return try {
            val packageManager = application.packageManager
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as a package that is not installed, returns the raw package name,
            // so callers always get some text.
            packageName
        }
    }
    fun getAppIcon(packageName: String): Drawable? {
        return try {
            val packageManager = application.packageManager
            packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            e.printStackTrace()
            // Callers must handle null when the icon cannot be loaded.
            null
        }
    }
}
