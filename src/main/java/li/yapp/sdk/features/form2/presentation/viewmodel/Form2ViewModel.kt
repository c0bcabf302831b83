package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.model.api.YLService

/**
 * A form's state: its definition, the screen shown (input, confirm, complete) and the loading and
 * sending state. The input values live in the definition's components.
 */
@HiltViewModel
class Form2ViewModel @Inject constructor(
    private val service: YLService,
) : ViewModel() {

    /**
     * Input remembers the screen it was opened from, so leaving it can return there; a null from
     * means there is nowhere to go back to.
     */
    sealed class Screen {
        class List(val appearance: Form2.Appearance) : Screen()
        class Input(val appearance: Form2.Appearance, val from: Screen?) : Screen()
        class Confirm(val appearance: Form2.Appearance) : Screen()
        class Complete(val page: Form2.CompletePage, val appearance: Form2.Appearance) : Screen()
        class Exit(val nextScreenUrl: String) : Screen()
    }

    enum class State { Loading, Ready, Sending, Error }

    private val _appearance = MutableLiveData<Form2.Appearance>()
    val appearance: LiveData<Form2.Appearance> = _appearance

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _screen = MutableLiveData<Screen>()
    // Takes the screen only once observed: a form that loads before the fragment's observer exists
    // (which starts from the current value) still shows its first screen.
    val screen: LiveData<Screen> = MediatorLiveData<Screen>().apply { addSource(_screen) { value = it } }

    private var formId: String? = null
    var form: Form2? = null
        private set

    /** Page shown by the input screen. */
    var pageIndex = 0

    fun setFormId(id: String) {
        // The same id again keeps the loaded form and the values already entered instead of
        // loading anew.
        if (formId == id) return
        formId = id
        load()
    }

    private fun load() {
        _state.value = State.Loading
        viewModelScope.launch {
            // formId is set before load is ever called, so it is not null here.
            val form = try {
                service.getForm2(formId!!)
            } catch (e: Exception) {
                // form stays null, so retry loads again rather than submitting.
                _state.value = State.Error
                return@launch
            }
            // form is set before Ready and the first screen, so observers of either already find
            // it non-null.
            this@Form2ViewModel.form = form
            _state.value = State.Ready
            _appearance.value = form.appearance
            _screen.value = Screen.Input(form.appearance, null)
        }
    }

    /** Runs again what failed: the load, or else the submit. */
    fun retry() = if (form == null) load() else submit()

    /** Opens the input screen on the component's page, from the list or confirm screen. */
    fun moveToInput(pageIndex: Int) {
        val form = form ?: return
        this.pageIndex = pageIndex
        // The current screen becomes from; for example, opened from List, moveToNextScreen returns
        // to that List.
        _screen.value = Screen.Input(form.appearance, _screen.value)
    }

    /** Leaves the input screen: back to the list it came from, else to confirm. */
    fun moveToNextScreen() {
        val form = form ?: return
        // Only an Input screen carries from; from any other screen, or from none, the next screen
        // is Confirm.
        val from = (_screen.value as? Screen.Input)?.from
        _screen.value = if (from is Screen.List) from else Screen.Confirm(form.appearance)
    }

    /** Back one screen; while the values are being sent only when forced. */
    fun moveToPrevScreen(force: Boolean) {
        val form = form ?: return
        // force skips only this Sending check; every other screen rule still applies.
        if (!force && _state.value == State.Sending) return
        _screen.value = when (val screen = _screen.value) {
            is Screen.Input -> screen.from ?: return
            is Screen.Confirm -> Screen.Input(form.appearance, null)
            else -> return
        }
    }

    fun submit() {
        val form = form ?: return
        // Keys from every page, with "" for a component without a value; if two components share a
        // key, the later one's value wins.
        val values = form.pages.flatMap { it.components }.associate { it.key to (it.value ?: "") }
        // Sending is set before the request, so back navigation stays blocked until it ends.
        _state.value = State.Sending
        viewModelScope.launch {
            val page = try {
                service.postForm2(form.submitUrl, values)
            } catch (e: Exception) {
                // form is kept, so retry submits the same values again.
                _state.value = State.Error
                return@launch
            }
            _state.value = State.Ready
            _screen.value = Screen.Complete(page, form.appearance)
        }
    }

    /** Closes the form; it starts over, empty, on its first page. */
    fun exit(nextScreenUrl: String) {
        val form = form ?: return
        // setValue hands each value to active observers at once, so Exit reaches them before the
        // reset Input replaces it.
        _screen.value = Screen.Exit(nextScreenUrl)
        // The values live on the definition's components, so clearing them here empties every
        // page.
        form.pages.forEach { page -> page.components.forEach { it.value = null } }
        pageIndex = 0
        _screen.value = Screen.Input(form.appearance, null)
    }
}
