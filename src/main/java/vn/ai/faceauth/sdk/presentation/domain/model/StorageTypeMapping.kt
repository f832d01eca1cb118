/*
 * Converts StorageType to StorageTypeDomain one-to-one; the else-free when forces any new constant
 * to be mapped.
 */
@file:JvmName("StorageTypeKt")

package vn.ai.faceauth.sdk.presentation.domain.model

import vn.ai.faceauth.sdk.domain.model.StorageTypeDomain

fun StorageType.toDomain(): StorageTypeDomain {
    return when (this) {
        StorageType.INTERNAL -> StorageTypeDomain.INTERNAL
        StorageType.EXTERNAL -> StorageTypeDomain.EXTERNAL
    }
}
