package li.yapp.sdk.features.atom.presentation.view.builder.space;

import java.util.Map;

import jk.a_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

/**
 * Builds a MainSpaceViewBuilder from a provider of the blueprint-class-to-builder map. The map is
 * read from the provider on each get, so every instance sees the provider's current value.
 */
public final class MainSpaceViewBuilder_Factory implements a_2 {
    public final a_2<Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>>> provider;

    public MainSpaceViewBuilder_Factory(a_2<Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>>> provider) {
        this.provider = provider;
    }

    public static MainSpaceViewBuilder_Factory create(a_2<Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>>> provider) {
        return new MainSpaceViewBuilder_Factory(provider);
    }

    /**
     * Static path for callers that already hold the map and need no provider.
     */
    public static MainSpaceViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>> map) {
        return new MainSpaceViewBuilder(map);
    }

    @Override // jk.a_2
    public MainSpaceViewBuilder get() {
        return newInstance(this.provider.get());
    }
}
