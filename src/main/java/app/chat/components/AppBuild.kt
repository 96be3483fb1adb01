/*
 * Keeps one process-wide build type that initAppBuild sets and the is* checks read; getAppBuild
 * throws until it is set, so every check must run after initialization.
 */
package app.chat.components

import media.BuildType

@JvmField
var appBuild: BuildType? = null

fun getAppBuild(): BuildType = appBuild ?: error("AppBuild has not been initialized")

fun isInternal() = isDebug() || getAppBuild() == BuildType.APP_TESTER
fun isBeta() = getAppBuild() == BuildType.BETA
/**
 * BETA also counts as debug, so isInternal holds for DEBUG, BETA and APP_TESTER.
 */
fun isDebug() = getAppBuild() == BuildType.DEBUG || getAppBuild() == BuildType.BETA
fun isPublicBuild() = getAppBuild() == BuildType.APP_TESTER || getAppBuild() == BuildType.RELEASE || getAppBuild() == BuildType.BASELINE

fun initAppBuild() {
  val buildTypeName = "release"
  val versionName = "1.90.3"
  val buildType = when (buildTypeName.lowercase()) {
    "debug" -> BuildType.DEBUG
    "beta" -> BuildType.BETA
    "baseline" -> BuildType.BASELINE
    "release" -> BuildType.RELEASE
    else -> error("Unsupported build type: $buildTypeName")
  }

  val resolvedBuildType = if (buildType == BuildType.RELEASE && kotlin.text.v_2.k(versionName, "0", false)) {
    BuildType.APP_TESTER // A different build type for app testing
  } else {
    buildType
  }

  // Calling again with the same resolved type does nothing; a different one throws before the
  // value changes.
  appBuild?.takeIf { it != resolvedBuildType }?.let {
    error("AppBuild is already initialized as $it")
  }

  appBuild = resolvedBuildType
}
