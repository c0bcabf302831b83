package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.support.YLTangerine

/**
 * The welcome pages' end: the last page's button marks them shown, so later starts skip them.
 */
@HiltViewModel
class WelcomeWebViewModel @Inject constructor(
    private val useCase: WelcomeUseCase,
    private val tangerine: YLTangerine,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * After this, shouldShow returns false for every config, on this start and all later ones.
     */
    fun finishWelcome() {
        useCase.setShown()
    }
}
