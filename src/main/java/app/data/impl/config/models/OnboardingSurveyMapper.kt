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
 * Builds the screens in display order: optional start screen, survey questions, info screens, then
 * optional preparing screen. Every localized text looks up the locale first and falls back to the
 * default text when that locale has no entry.
 */
fun FirebaseOnboardingSurvey.toOnboardingScreens(locale: String) = buildList {
    // Without a start screen the list begins directly with the survey questions.
    this@toOnboardingScreens.startScreen?.let { startConfig ->
        add(
            SurveyOnboardingStartItem(
                id = "start_screen",
                type = QuestionType.START_SCREEN,
                platform = Platform.findPlatformByName(startConfig.platform),
                signInButton = startConfig.signInButton?.let { button ->
                    button.toSignInButtonModel(locale)
                },
                items = listOf(
                    ImageItem2(
                        url = startConfig.contentUrl,
                        blurhashData = startConfig.blurhash.toBlurHashImageData(),
                        titleKey = startConfig.localizedTitleKey?.let { LocalizedText(it, startConfig.title) },
                        title = startConfig.localizedTitle[locale] ?: startConfig.title,
                        buttonTitleKey = startConfig.localizedContinueButtonTitleKey?.let { LocalizedText(it, startConfig.continueButtonTitle) },
                        buttonTitle = startConfig.localizedContinueButtonTitle[locale] ?: startConfig.continueButtonTitle,
                        filter = emptyMap()
                    )
                )
            )
        )
    }

    // A null survey adds no questions; otherwise questions keep their configured order.
    this@toOnboardingScreens.survey?.map { question ->
        when (question.answersType) {
            // The image link prefers content, then contentV2, and is empty when both are missing.
            // The subtitle key falls back to an empty string when there is no default subtitle.
            AnswerType.VISUAL -> SurveyOnboardingImageTilesItem(
                questionId = question.questionId,
                eventName = question.experimentId,
                imageTilesQuestion = question.localizedTitle[locale] ?: question.title,
                items = question.answers.map { answer ->
                    AnswerWithImage(
                        id = answer.id,
                        titleKey = answer.localizedTitleKey?.let { LocalizedText(it, answer.title) },
                        subtitleKey = answer.localizedSubtitleKey?.let { LocalizedText(it, answer.subtitle ?: "") },
                        title = answer.localizedTitle[locale] ?: answer.title,
                        subtitle = answer.localizedSubtitle?.get(locale) ?: answer.subtitle,
                        imageLink = answer.content ?: answer.contentV2 ?: "",
                        blurhash = answer.blurhash?.toBlurHashImageData(),
                        filter = answer.filter ?: emptyMap()
                    )
                },
                questionKey = question.localizedTitleKey?.let { LocalizedText(it, question.title) },
                null,
                type = QuestionType.IMAGE_TILES_QUESTION,
                platform = Platform.findPlatformByName(question.platform)
            )

            // Text answers carry only a title and filter, with no image or subtitle.
            AnswerType.TEXT -> SurveyOnboardingMultipleChoiceItem(
                questionId = question.questionId,
                eventName = question.experimentId,
                multipleChoiceQuestion = question.localizedTitle[locale] ?: question.title,
                items = question.answers.map { answer ->
                    ChatAnswer(
                        id = answer.id,
                        titleKey = answer.localizedTitleKey?.let { LocalizedText(it, answer.title) },
                        title = answer.localizedTitle[locale] ?: answer.title,
                        filter = answer.filter ?: emptyMap()
                    )
                },
                questionKey = question.localizedTitleKey?.let { LocalizedText(it, question.title) },
                null,
                type = QuestionType.MULTIPLE_CHOICE_QUESTION,
                platform = Platform.findPlatformByName(question.platform)
            )
        }
    }?.let { addAll(it) }

    // Info screens are always appended, even when the list is empty. Without a localized button
    // title the button reads "Continue".
    this@toOnboardingScreens.infoScreens.map { screen ->
        SurveyOnboardingImageWithTextItem(
            id = "",
            experimentId = screen.experimentId,
            type = QuestionType.findTypeByValue(screen.type),
            platform = Platform.findPlatformByName(screen.platform),
            items = listOf(
                ImageItem(
                    url = screen.contentUrl,
                    blurhash = screen.blurhash?.toBlurHashImageData(),
                    messageTitleKey = screen.localizedTitleKey?.let { LocalizedText(it, screen.title) },
                    messageSubtitleKey = screen.localizedSubtitleKey?.let { LocalizedText(it, screen.subtitle) },
                    messageButtonHint = screen.localizedHint?.get(locale) ?: screen.hint,
                    messageTitle = screen.localizedTitle[locale] ?: screen.title,
                    messageSubtitle = screen.localizedSubtitle?.get(locale) ?: screen.subtitle,
                    messageButtonTitleKey = screen.localizedContinueButtonTitleKey?.let { LocalizedText(it, "Continue") },
                    messageButtonTitle = screen.localizedContinueButtonTitle[locale] ?: "Continue",
                    filter = screen.filter ?: emptyMap()
                )
            )
        )
    }.let { addAll(it) }

    // Steps are matched by position, so the locale's localized step list and the key list need at
    // least as many entries as steps, or get(index) throws.
    this@toOnboardingScreens.preparingScreen?.let { preparingScreen ->
        add(
            LoadingMessage(
                titleKey = preparingScreen.localizedTitleKey?.let { LocalizedText(it, preparingScreen.title) },
                title = preparingScreen.localizedTitle[locale] ?: preparingScreen.title,
                platform = Platform.findPlatformByName(preparingScreen.platform),
                steps = preparingScreen.steps.mapIndexed { index, _ ->
                    LoadingItem(
                        stepValue = preparingScreen.localizedSteps[locale]?.get(index)
                            ?: preparingScreen.steps[index],
                        stepKey = preparingScreen.localizedStepsKey?.get(index)?.let { key ->
                            LocalizedText(key, preparingScreen.steps[index])
                        }
                    )
                }
            )
        )
    }
}
