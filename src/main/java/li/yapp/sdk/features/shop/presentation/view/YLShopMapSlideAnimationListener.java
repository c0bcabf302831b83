/*
 * Drives the shop list slide animation frame by frame. Each update moves the ViewPager by the
 * animated fraction of translationDistance. It also shrinks the map's bottom padding by the same
 * fraction of panelHeight and writes the new value back to the fragment's verticalPadding, so
 * later padding calls agree with the animation.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.GoogleMap;

public final class YLShopMapSlideAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPager shopList;
    public final int translationDistance;
    public final YLShopMapFragment mapFragment;

    public YLShopMapSlideAnimationListener(ViewPager shopList, int translationDistance, YLShopMapFragment mapFragment) {
        this.shopList = shopList;
        this.translationDistance = translationDistance;
        this.mapFragment = mapFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewPager viewPager = this.shopList;
        Intrinsics.checkNotNullParameter(viewPager, "$shopList");
        YLShopMapFragment mapFragment = this.mapFragment;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
        // The animated value is read through its string form, so it must print as a float; for
        // example, 0.25 with translationDistance 400 shifts the list by 100 pixels.
        float parseFloat = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        viewPager.setTranslationY(this.translationDistance * parseFloat);
        // The map padding shrinks as the shop list slides away.
        int verticalPadding = mapFragment.verticalPadding = (int) ((1 - parseFloat) * mapFragment.panelHeight);
        GoogleMap googleMap = mapFragment.googleMap;
        if (googleMap != null) {
            int horizontalPadding = mapFragment.horizontalPadding;
            // With panelHeight 400 and value 0.25, padding becomes (int)(0.75 * 400) = 300. A null
            // map skips this call, but the stored padding is still updated.
            googleMap.setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding);
        }
    }
}
