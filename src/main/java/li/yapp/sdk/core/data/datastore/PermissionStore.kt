/*
 * One instance per singleton component, built by an empty injectable constructor.
 */
package li.yapp.sdk.core.data.datastore

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionStore @Inject constructor()
