/*
 * The main space's appearance: its background, which AtomUseCase maps from the space's property
 * entry.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.space

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background

class MainSpaceAppearance(val background: Background) : Appearance
