/*
 * Takes a PermissionRepository by constructor and declares nothing else.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.PermissionRepository

class YLMainUseCase(private val permissionRepository: PermissionRepository)
