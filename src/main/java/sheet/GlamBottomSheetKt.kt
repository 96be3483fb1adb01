package sheet

/** The app's modal bottom sheet under the name the sheets' decompiled content lambdas call it by. */
typealias GlamBottomSheetKt = app.composables.BottomSheetComponents
