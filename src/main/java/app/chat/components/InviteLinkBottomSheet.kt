/*
 * Shows a bottom sheet whose button shares an invite link, as an image plus text, to other apps.
 * The sheet's title content and the button's label and icons come from LocalInviteLinkState, which
 * must be provided higher in the composition. On a tap, the link is wrapped in a link block and
 * rendered to a bitmap. Text is built from the state title and the link, and both go to the share
 * call, all inside one coroutine.
 */
package app.chat.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.composables.GlamBottomSheet
import app.frame.clock.LocalInviteLinkState
import kotlinx.coroutines.launch

@Composable
fun InviteLinkBottomSheet(
    link: String,
    onClose: () -> Unit,
) {
    val state = LocalInviteLinkState.current
    val context = LocalContext.current
    // The scope is tied to this composable's lifetime, so a share still running when the sheet
    // leaves composition is cancelled with it.
    val scope = rememberCoroutineScope()

    // The button never calls onClose. The sheet closes only through its own dismissal.
    GlamBottomSheet(
        onDismiss = onClose,
        confirmBtn = {
            Button(
                onClick = {
                        scope.launch {
                            // Only url is set on the block. Every other data field, plus
                            // highlightData, cta and components, is null, so the block given to
                            // the renderer carries nothing but the link.
                            val textBlock = LinkBlockDtoV1(
                                data = LinkBlockDataDtoV1(
                                    url = link,
                                    customData = null,
                                    title = null,
                                    actionUrl = null,
                                    actionDescription = null,
                                    iconUrl = null,
                                    description = null
                                ),
                                highlightData = null,
                                cta = null,
                                components = null
                            )

                            // The share call below runs only after this returns, in the same
                            // coroutine.
                            val bitmap = convertLinkBlockToBitmap(
                                context = context,
                                linkBlock = textBlock
                            )

                            // state.title is passed as the description. The text sent with the
                            // image comes from buildInviteLinkText.
                            val inviteSendTextBuilder = InviteSendTextBuilder(
                                description = state.title,
                                link = link
                            )

                            shareImageAndTextToApps(
                                context = context,
                                bitmap = bitmap,
                                text = inviteSendTextBuilder.buildInviteLinkText()
                            )
                        }
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                enabled = true,
                colors = ButtonDefaults.buttonColors(
                    contentColor = GlamColors.primary,
                    containerColor = GlamColors.secondary,
                    disabledContentColor = GlamColors.gray_600,
                    disabledContainerColor = Color.Transparent
                ),
                border = BorderStroke(2.dp, GlamColors.gray_600),
            ) {
                ButtonContent(
                    name = state.button.text,
                    leftDrawable = state.button.leftDrawable,
                    leftContentDescription = state.button.leftDrawableContentDescription,
                    rightDrawable = state.button.rightDrawable,
                    rightContentDescription = state.button.rightDrawableContentDescription,
                    leftTintDrawable = state.button.leftTintDrawable
                )
            }
        },
        content = {
            LocalInviteLinkState.current.title()
        }
    )
}
