package app.domain.entities

enum class ActionButtonKind(val apiValue: String) {
    GROUP("group"),
    PROMPT("prompt"),
    GENERATION("generation"),
    NATIVE("native"),
    NOT_SUPPORTED("");
    companion object
}
