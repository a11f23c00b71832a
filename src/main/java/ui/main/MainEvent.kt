package ui.main

/** What the main screen asks its view model for. */
sealed class MainEvent {
    /** Build the home URL with the push token, version and package name. */
    object Home : MainEvent()

    /** Ask the server for the latest build. */
    object VersionCheck : MainEvent()
}
