package app.analytics.events

/**
 * One person of a magic upload's task: the mask that marks the person in the frame, with the picture and the
 * AI profile it stands for when there are any (MagicUploadCoroutine writes them as mask_url, image_url, person_id).
 */
data class PersonMask(val maskUrl: String, val imageUrl: String?, val personId: String?)
