/*
 * Three suspend loaders each take a holder whose fields are untyped, cast those fields to a data
 * source or repository and its arguments, and forward the mode and params.a into one fetch call.
 * The result comes back as Any. A field of the wrong type throws ClassCastException before any
 * fetch starts.
 */
package app.valbeza.screens

import app.account.ChatRepository
import app.account.CommunityRepository
import app.account.SearchDataSource
import app.analytics.events.LabelProvider
import app.analytics.events.OnboardingAnswers
import app.dashboard2.FeedPagingSource
import app.domain.entities.TemplatesPreset
import app.ui.picker.FlagSource

internal suspend fun searchTemplates(source: FlagSource, mode: Int, params: oa.z1_2): Any = (source.e as SearchDataSource).search(source.c as String, mode, params.a)

internal suspend fun loadTemplatesPreset(source: FlagSource, mode: Int, params: oa.z1_2): Any = (source.e as ChatRepository).getTemplatesPreset((source.c as TemplatesPreset).path, mode, params.a)

/**
 * Unlike the other two loaders, this one also passes a label provider from field f and onboarding
 * answers from field g.
 */
internal suspend fun fetchCommunityTemplates(feedSource: FeedPagingSource, mode: Int, params: oa.z1_2): Any = (feedSource.e as CommunityRepository).fetchCommunityItems(feedSource.d as String, mode, params.a, feedSource.f as LabelProvider, feedSource.g as OnboardingAnswers)
