/*
 * Shows a reminder's notification and plays its sound and vibration directly, using one
 * notification channel per reminder keyed by the reminder id. On Android O and later,
 * createNotificationChannel must run before setNotification, because a notification posted to a
 * missing channel is not shown. removeNotificationChannel undoes that step. The channel is created
 * silent, so the only sound and vibration come from the ringtone and vibrator calls in
 * setNotification, chosen by ids looked up in the sound and vibration repositories.
 */
package com.selvato.intervalreminder.models.manager

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import androidx.core.app.NotificationCompat

import com.selvato.intervalreminder.models.items.ReminderItem
import com.selvato.intervalreminder.models.repository.IconRepository
import com.selvato.intervalreminder.models.repository.SoundRepository
import com.selvato.intervalreminder.models.repository.VibrationRepository
import com.selvato.intervalreminder.views.MainActivity

class MyNotificationManager(
    val application: Application
) {
    /**
     * Maps a reminder's iconId to the drawable resource used as the small icon.
     */
    private val iconRepository = IconRepository()
    private val soundRepository = SoundRepository(application)
    private val vibrationRepository = VibrationRepository(application)

    // 通知チャンネルの削除
    fun removeNotificationChannel(item: ReminderItem) {
        val channelId = item.id.toString()

        // Channel 削除
        with(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Deletion is attempted only when the channel exists; below Android O the method
                // does nothing.
                if(getNotificationChannel(channelId) != null) {
                    deleteNotificationChannel(channelId)
                }
            }
        }
    }

    // 通知チャンネルの作成
    fun createNotificationChannel(item: ReminderItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = item.id.toString()
            val description = ""
            val importance = NotificationManager.IMPORTANCE_HIGH

            val channel = NotificationChannel(channelId, item.title, importance).apply {
                this.description = description
                // Sound and vibration are off on the channel because setNotification plays them
                // itself; leaving them on would add the channel defaults on top.
                setSound(null, null)
                enableVibration(false)
            }
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    // 通知のセット
    fun setNotification(item: ReminderItem) {
        val channelId = item.id.toString()

        val intent: Intent = Intent(application, MainActivity::class.java)
        val flags =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one content intent
        // that opens MainActivity; Android 12 and later require the FLAG_IMMUTABLE mutability
        // flag.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                application,
                0,
                intent,
                flags
            )

        val iconResId = iconRepository.getIconResId(item.iconId)

        // 通知を定義
        val builder = NotificationCompat.Builder(application, channelId)
            .setSmallIcon(iconResId)
            .setContentTitle(item.title)
            .setContentText(item.remindText)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        // システムから通知マネージャーのインスタンスをフェッチ
        val manager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // notificationIdで通知を表示
        // 既に同じIDの通知が表示されていた場合、上書きされる
        manager.notify(item.id.toInt(), builder.build())

        // 再生
        if(item.soundId > 0) {
            // A soundId of zero or less means silence, and a null uri also skips playback; the
            // ringtone is started once and is not stopped here.
            soundRepository.getSoundUri(item.soundId)?.let {
                RingtoneManager.getRingtone(application, it).play()
            }
        }

        // バイブの実行
        if(item.vibrationId > 0) {
            val vibrator: Vibrator = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // 31 より前で限定
                @Suppress("DEPRECATION")
                application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            } else {
                val vibratorManager =
                    application.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            }
            // If vibrationId is above zero but no pattern is found, nothing vibrates.
            vibrationRepository.getVibrationPattern(item.vibrationId)?.let { pattern ->
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
                // バージョンによって動作を変更する
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(pattern, -1, audioAttributes)
                } else {
                    // A repeat index of -1 plays the pattern once without looping, as it does in
                    // the older API below O.
                    val vibrationEffect = VibrationEffect.createWaveform(pattern, -1)
                    vibrator.vibrate(vibrationEffect, audioAttributes)
                }
            }
        }
    }
}
