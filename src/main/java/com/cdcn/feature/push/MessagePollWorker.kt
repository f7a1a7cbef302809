package com.cdcn.feature.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.push.MessagePollTask

/** The periodic "cdcn_message_poll" work that FcmRegistrar schedules when push is unavailable. */
class MessagePollWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = MessagePollTask(this)()
}
