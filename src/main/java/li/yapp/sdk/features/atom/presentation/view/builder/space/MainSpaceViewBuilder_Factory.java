/*
 * Supplies MainSpaceViewBuilder instances built from a map that pairs each ViewBlueprint class
 * with a provider of ComposableBuilder. The map comes from an injected Provider, so it is fetched
 * on each get call rather than held by this factory.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space;

import java.util.Map;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

public final class MainSpaceViewBuilder_Factory implements Provider<MainSpaceViewBuilder> {
    public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> provider;

    public MainSpaceViewBuilder_Factory(Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> provider) {
        this.provider = provider;
    }

    public static MainSpaceViewBuilder_Factory create(Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> provider) {
        return new MainSpaceViewBuilder_Factory(provider);
    }

    public static MainSpaceViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> map) {
        return new MainSpaceViewBuilder(map);
    }

    @Override // javax.inject.Provider
    public MainSpaceViewBuilder get() {
        // Each call fetches the map afresh and constructs a new builder, and nothing is cached
        // between calls.
        return newInstance(this.provider.get());
    }
}
