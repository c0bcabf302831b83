package li.yapp.sdk.core.presentation.extension

import androidx.annotation.StringRes
import li.yapp.sdk.R

/**
 * The kind of error an error screen tells of, with its title.
 */
enum class FragmentErrorViewErrorType(@StringRes val titleRes: Int) {
    /**
     * Each type holds the string resource shown as the screen's title.
     */
    NETWORK(R.string.error_network_title),
}
