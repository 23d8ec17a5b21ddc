/*
 * Lists two duplicate conflicts, email or username, that a profile update may report.
 */
package org.valnoria.justserve.model.data.user

enum class UpdateUserProfileConflict {
    DUPLICATE_EMAIL,
    DUPLICATE_USERNAME
}
