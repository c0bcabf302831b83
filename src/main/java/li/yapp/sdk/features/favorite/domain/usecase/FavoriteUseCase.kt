package li.yapp.sdk.features.favorite.domain.usecase

import javax.inject.Inject

/** The favourites of the app's feeds; the shop screen takes it without calling it yet. */
class FavoriteUseCase @Inject constructor()
