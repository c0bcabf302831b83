/*
 * Predicate that returns true only for a non-null YLLink whose getType is exactly
 * "application/json", shared as one INSTANCE.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.gson.YLLink;

public final class LinkJsonTypeFilter extends Lambda implements Function1 {
    public static final LinkJsonTypeFilter INSTANCE = new LinkJsonTypeFilter();

    public LinkJsonTypeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        YLLink link = (YLLink) obj;
        // areEqual is null-safe and case-sensitive, so a null link, a null type or
        // "Application/JSON" all give false.
        return Boolean.valueOf(Intrinsics.areEqual(link != null ? link.getType() : null, "application/json"));
    }
}
