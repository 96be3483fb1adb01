@file:JvmName("AiProfileSelectionBottomSheetKt")

package app.chat.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.feature.screens.SheetContentLambda

/**
 * The AI-profile selection sheet, as the face picker opens it (a tapped face's profile) and as its restart
 * (androidx.compose.runtime.internal.i_2 case 1) calls it again: your profiles with the create entry, the invite row
 * and the friends' profiles. Its body is SheetContentLambda's kind 3, which lays it out in the app's bottom sheet.
 */
@Composable
fun AiProfileSelectionBottomSheet(
    onDismiss: () -> Unit,
    profiles: List<*>,
    friends: List<*>,
    onCreate: () -> Unit,
    onAiProfiles: () -> Unit,
    onProfile: (Any?) -> Unit,
    onFriend: (Any?) -> Unit,
) {
    SheetContentLambda(onDismiss, profiles, onCreate, onProfile, onAiProfiles, friends, onFriend).invoke(null, currentComposer, 0)
}
