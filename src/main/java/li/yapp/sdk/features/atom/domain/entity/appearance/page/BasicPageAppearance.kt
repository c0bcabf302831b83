/*
 * A field-less Appearance for a page; it holds no settings.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.page

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

class BasicPageAppearance : Appearance
