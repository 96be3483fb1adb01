/*
 * Turns a remote-config onboarding survey into an ordered list of screen items for one locale. The
 * list is built in four stages, appended in this order: an optional start screen, one item per
 * survey question, one item per info screen, and an optional preparing screen. Most text fields
 * are emitted twice. One form is a LocalizedText that pairs a translation key with the default
 * text, and it exists only when a key is configured. The other is a plain string already resolved
 * for the locale, falling back to the default text when the per-locale map has no entry.
 */
package app.data.impl.config.models

import hd.toBlurHashImageData
import app.analytics.events.AnswerWithImage
import app.analytics.events.ChatAnswer
import app.analytics.events.ImageItem
import app.analytics.events.ImageItem2
import app.analytics.events.LoadingItem
import app.analytics.events.LoadingMessage
import app.analytics.events.LocalizedText
import app.analytics.events.Platform
import app.analytics.events.QuestionType
import app.analytics.events.SurveyOnboardingImageTilesItem
import app.analytics.events.SurveyOnboardingImageWithTextItem
import app.analytics.events.SurveyOnboardingMultipleChoiceItem
import app.analytics.events.SurveyOnboardingStartItem

/**
 * The locale must match the keys of the per-locale maps exactly: with locale "de" and
 * localizedTitle {"en" to "Hi"}, newTitle falls back to title. Screens whose source block is null
 * are simply absent from the result.
 */
fun FirebaseOnboardingSurvey.toOnboardingScreens(locale: String) = buildList {
    // The start screen always carries the fixed id "start_screen", a single image entry and no
    // filters; its sign-in button is converted only when one is configured.
    this@toOnboardingScreens.startScreen?.let { startConfig ->
        add(
            SurveyOnboardingStartItem(
                itemId = "start_screen",
                questionType = QuestionType.START_SCREEN,
                platform = Platform.findPlatformByName(startConfig.platform),
                signInButton = startConfig.signInButton?.let { button ->
                    button.toSignInButtonModel(locale)
                },
                imagesWithText = listOf(
                    ImageItem2(
                        imageUrl = startConfig.contentUrl,
                        blurHash = startConfig.blurhash.toBlurHashImageData(),
                        title = startConfig.localizedTitleKey?.let { LocalizedText(it, startConfig.title) },
                        newTitle = startConfig.localizedTitle[locale] ?: startConfig.title,
                        nextButtonText = startConfig.localizedContinueButtonTitleKey?.let { LocalizedText(it, startConfig.continueButtonTitle) },
                        newNextButtonText = startConfig.localizedContinueButtonTitle[locale] ?: startConfig.continueButtonTitle,
                        filters = emptyMap()
                    )
                )
            )
        )
    }

    // A null survey adds no items; otherwise each question yields exactly one item, chosen by its
    // answer type, in question order.
    this@toOnboardingScreens.survey?.map { question ->
        when (question.answersType) {
            // Each tile takes its URL from content, then contentV2, then an empty string. An
            // answer with a subtitle key but no subtitle text gets an empty fallback, and missing
            // filters become an empty map. The question itself never has a subtitle.
            AnswerType.VISUAL -> SurveyOnboardingImageTilesItem(
                id = question.questionId,
                experimentId = question.experimentId,
                newTitle = question.localizedTitle[locale] ?: question.title,
                tiles = question.answers.map { answer ->
                    AnswerWithImage(
                        id = answer.id,
                        title = answer.localizedTitleKey?.let { LocalizedText(it, answer.title) },
                        subtitle = answer.localizedSubtitleKey?.let { LocalizedText(it, answer.subtitle ?: "") },
                        newTitle = answer.localizedTitle[locale] ?: answer.title,
                        newSubtitle = answer.localizedSubtitle?.get(locale) ?: answer.subtitle,
                        imageUrl = answer.content ?: answer.contentV2 ?: "",
                        blurHash = answer.blurhash?.toBlurHashImageData(),
                        filters = answer.filter ?: emptyMap()
                    )
                },
                title = question.localizedTitleKey?.let { LocalizedText(it, question.title) },
                subtitle = null,
                questionType = QuestionType.IMAGE_TILES_QUESTION,
                platform = Platform.findPlatformByName(question.platform)
            )

            // Text answers keep only an id, a title and filters; the answer's subtitle, image and
            // blur hash fields are not carried over.
            AnswerType.TEXT -> SurveyOnboardingMultipleChoiceItem(
                id = question.questionId,
                experimentId = question.experimentId,
                newTitle = question.localizedTitle[locale] ?: question.title,
                answers = question.answers.map { answer ->
                    ChatAnswer(
                        id = answer.id,
                        source = answer.localizedTitleKey?.let { LocalizedText(it, answer.title) },
                        newText = answer.localizedTitle[locale] ?: answer.title,
                        filters = answer.filter ?: emptyMap<String, Any?>()
                    )
                },
                title = question.localizedTitleKey?.let { LocalizedText(it, question.title) },
                subtitle = null,
                questionType = QuestionType.MULTIPLE_CHOICE_QUESTION,
                platform = Platform.findPlatformByName(question.platform)
            )
        }
    }?.let { addAll(it) }

    // Every info screen gets an empty id, and its type comes from screen.type via
    // QuestionType.findTypeByValue. When the locale has no continue-button text, the literal
    // "Continue" is used, and the same literal is the fallback paired with the key.
    this@toOnboardingScreens.infoScreens.map { screen ->
        SurveyOnboardingImageWithTextItem(
            id = "",
            experimentId = screen.experimentId,
            questionType = QuestionType.findTypeByValue(screen.type),
            platform = Platform.findPlatformByName(screen.platform),
            imagesWithText = listOf(
                ImageItem(
                    imageUrl = screen.contentUrl,
                    blurHash = screen.blurhash?.toBlurHashImageData(),
                    title = screen.localizedTitleKey?.let { LocalizedText(it, screen.title) },
                    subtitle = screen.localizedSubtitleKey?.let { LocalizedText(it, screen.subtitle) },
                    hint = screen.localizedHint?.get(locale) ?: screen.hint,
                    newTitle = screen.localizedTitle[locale] ?: screen.title,
                    newSubtitle = screen.localizedSubtitle?.get(locale) ?: screen.subtitle,
                    nextButtonText = screen.localizedContinueButtonTitleKey?.let { LocalizedText(it, "Continue") },
                    newNextButtonText = screen.localizedContinueButtonTitle[locale] ?: "Continue",
                    filters = screen.filter ?: emptyMap<String, Any?>()
                )
            )
        )
    }.let { addAll(it) }

    // Steps are matched by position; a step without an entry in the locale's localized step list
    // uses the default step text, and a step without an entry in the key list gets no key.
    this@toOnboardingScreens.preparingScreen?.let { preparingScreen ->
        add(
            LoadingMessage(
                title = preparingScreen.localizedTitleKey?.let { LocalizedText(it, preparingScreen.title) },
                tag = preparingScreen.localizedTitle[locale] ?: preparingScreen.title,
                platform = Platform.findPlatformByName(preparingScreen.platform),
                loadingItems = preparingScreen.steps.mapIndexedTo(ArrayList()) { index, _ ->
                    LoadingItem(
                        newTitle = preparingScreen.localizedSteps[locale]?.getOrNull(index)
                            ?: preparingScreen.steps[index],
                        title = preparingScreen.localizedStepsKey?.getOrNull(index)?.let { key ->
                            LocalizedText(key, preparingScreen.steps[index])
                        }
                    )
                }
            )
        )
    }
}
