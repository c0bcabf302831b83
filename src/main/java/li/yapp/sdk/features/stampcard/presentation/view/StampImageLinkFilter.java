/*
 * Predicate on stampcard entries, shared as one INSTANCE. It returns true only when the entry's
 * stamp type starts with "image/" and its src is non-empty; a null entry gives false.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON;

import kotlin.text.StringsKt;

public final class StampImageLinkFilter extends Lambda implements Function1 {
    public static final StampImageLinkFilter INSTANCE = new StampImageLinkFilter();

    public StampImageLinkFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        YLStampcardJSON.Entry entry = (YLStampcardJSON.Entry) obj;
        boolean isImageStamp = false;
        if (entry != null) {
            // Passing false makes the prefix test case-sensitive, so "image/png" matches but
            // "IMAGE/png" does not.
            boolean hasImageType = StringsKt.startsWith(entry.getImage().getStamp().getType(), "image/", false);
            // src is checked only when the type matches, and it must contain at least one
            // character.
            if (hasImageType && (entry.getImage().getStamp().getSrc().length() > 0)) {
                isImageStamp = true;
            }
        }
        return Boolean.valueOf(isImageStamp);
    }
}
