/*
 * Maps task data to the analytics MagicTask, dropping the fine-tune status.
 */
@file:JvmName("MagicTaskDataKt")

package app.data.impl.api.models

import app.analytics.events.MagicTask

fun MagicTaskData.toDomain(): MagicTask = MagicTask(
  eventId,
  videoUrl,
)
