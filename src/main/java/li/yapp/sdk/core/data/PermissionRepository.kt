/*
 * Takes a PermissionStore by constructor and declares nothing else.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.PermissionStore

class PermissionRepository(private val permissionStore: PermissionStore)
