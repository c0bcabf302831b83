package li.yapp.sdk.features.stampcard.presentation.view;

import functions.UnaryFunction;

import jvmsupport.Checks;
import jvmsupport.LambdaBase;

import li.yapp.sdk.model.gson.YLLink;

/**
 * Matches links whose type is exactly "application/json".
 */
public final class LinkJsonTypeFilter extends LambdaBase implements UnaryFunction {
    public static final LinkJsonTypeFilter INSTANCE = new LinkJsonTypeFilter();

    public LinkJsonTypeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        YLLink link = (YLLink) obj;
        // A null link gives false, and the comparison is case sensitive.
        return Boolean.valueOf(Checks.areEqual(link != null ? link.getType() : null, "application/json"));
    }
}
