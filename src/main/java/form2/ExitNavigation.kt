/*
 * A function object run with the main activity: it puts a web screen for the exit screen's next
 * URL into the primary navigation fragment's root container.
 */
package form2

import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.model.gson.YLLink

/** After a form closes, opens its next screen's URL in the tab shown. */
class ExitNavigation(private val screen: Form2ViewModel.Screen.Exit) : (YLMainActivity) -> Unit {
    override fun invoke(activity: YLMainActivity) {
        // Each ?. stops quietly when no primary navigation fragment is set. The back stack entry
        // lets back return to the previous screen, and commit throws if the activity's state is
        // already saved.
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.beginTransaction()
            ?.replace(R.id.root_container, YLRouter.createFragment(YLLink(screen.nextScreenUrl, YLRouter.TYPE_WEB), null))
            ?.addToBackStack(null)
            ?.commit()
    }
}
