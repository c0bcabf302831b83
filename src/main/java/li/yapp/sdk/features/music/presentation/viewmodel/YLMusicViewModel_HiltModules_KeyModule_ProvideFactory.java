package li.yapp.sdk.features.music.presentation.viewmodel;

/**
 * YLMusicViewModel's key in the view-model component's map.
 */
public final class YLMusicViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * Must equal the view model's fully qualified class name, since that string keys its entry in
     * the map.
     */
    public static String provide() {
        return "li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel";
    }
}
