package li.yapp.sdk.features.form2.presentation.viewmodel;

/**
 * Form2ViewModel's key in the view-model component's map.
 */
public final class Form2ViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key is the view model's fully qualified class name; it has to follow any rename or move
     * of the class.
     */
    public static String provide() {
        return "li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel";
    }
}
