package li.yapp.sdk.core.presentation.extension

/**
 * The warning the app's snackbar shows: NONE when it shows none.
 */
enum class SnackbarWarningTarget {
    NONE,
    /**
     * Set by YLBaseFragment.showReloadDataErrorSnackbar before its snackbar shows.
     */
    RELOAD_DATA,
}
