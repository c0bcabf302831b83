/*
 * Predicate on YLLink that returns true only for a non-null link whose href is a non-empty string,
 * shared as a single INSTANCE.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.gson.YLLink;

public final class LinkHrefNotEmptyFilter extends Lambda implements Function1 {
    public static final LinkHrefNotEmptyFilter INSTANCE = new LinkHrefNotEmptyFilter();

    public LinkHrefNotEmptyFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        YLLink link = (YLLink) obj;
        String href;
        if (link != null) {
            href = link.href;
        } else {
            href = null;
        }
        // A null link, a null href and an empty href all give false, while any href with at least
        // one character gives true.
        return Boolean.valueOf(!(href == null || href.length() == 0));
    }
}
