/*
 * Posts a chat message as a system notification on the messages channel, with a tap that launches
 * the app. Each call makes sure the channel exists, builds a launch intent with the conversation
 * id and title, wraps it in an immutable PendingIntent keyed by notificationId, and posts under
 * that same id.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.cdcn.R

/** Shows a new chat message as a notification; a tap opens the app at its start (nothing reads the extras). */
object MessageNotifier {
    private const val CHANNEL_ID = "cdcn_messages"

    fun showMessageNotification(
        context: Context,
        title: String,
        content: String,
        conversationId: String,
        conversationTitle: String,
        notificationId: Int,
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs on every call. Creating a channel whose id already exists adds no second
        // channel, so no separate setup step has to run first.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT))
        // This is null when the package has no launch activity, and then the notification is
        // posted without a tap action.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.putExtra("conversationId", conversationId)
            ?.putExtra("conversationTitle", conversationTitle)
        val notification = android.app.Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .apply {
                if (open != null) {
                    // notificationId is also the request code. PendingIntents that differ only in
                    // extras count as equal, so distinct ids stop one conversation's intent from
                    // replacing another's.
                    setContentIntent(PendingIntent.getActivity(context, notificationId, open, PendingIntent.FLAG_IMMUTABLE))
                }
            }
            .build()
        // Posting again with an id that is already shown replaces that notification instead of
        // adding one.
        manager.notify(notificationId, notification)
    }
}
