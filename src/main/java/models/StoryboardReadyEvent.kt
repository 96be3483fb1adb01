package models

import app.analytics.events.Ready
import app.analytics.events.StoryboardGenerationReady
import app.analytics.events.UserFlow

/** The ready event of a storyboard job: the job as the analytics event takes it. */
fun StoryboardReadyEvent(job: StoryboardReady, userFlow: UserFlow) =
    StoryboardGenerationReady(Ready(job.jobId, job.status, ArrayList(job.storyboards), job.ratio), userFlow)
