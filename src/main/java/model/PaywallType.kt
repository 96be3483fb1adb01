package model

/** How a paywall is drawn: by the app's own screen (NATIVE) or by the paywall SDK from its view configuration (NO_CODE). */
enum class PaywallType { NATIVE, NO_CODE }
