package li.yapp.sdk.features.legal.presentation;

/**
 * LegalViewModel's key in the view-model component's map.
 */
public final class LegalViewModel_HiltModules {
    public static final class KeyModule {
        public static String provide() {
            // The key is the class's fully qualified name; it has to follow any rename or move of
            // the class.
            return "li.yapp.sdk.features.legal.presentation.LegalViewModel";
        }
    }
}
