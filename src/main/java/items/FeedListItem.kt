package items

/** One entry of the feed list; [id] keys it (with the tag: "id_tags"). */
interface FeedListItem {
    val id: String
}
