package app.chat.ai

/** A view model whose state a banner shows (the daily rewards' banner: DailyRewardsViewModel). */
interface BannerView
