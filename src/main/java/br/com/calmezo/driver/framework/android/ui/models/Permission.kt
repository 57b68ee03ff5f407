/*
 * Models the runtime permissions the app works with, pairing each Android permission string with
 * illustration, title and description resources. The sealed hierarchy has three fixed objects plus
 * Generic for any other permission string. It is both Parcelable and kotlinx Serializable, so
 * instances can go into bundles or serialized arguments.
 */
package br.com.calmezo.driver.framework.android.ui.models

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import br.com.calmezo.driver.R

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * name must be a manifest permission string, because hasPermissions passes it directly to
 * ContextCompat.checkSelfPermission.
 */
@Serializable
sealed class Permission(
    val name: String,
    @DrawableRes val drawableRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
) : Parcelable {
    /**
     * Generic reuses the shared illustration and generic texts, and two Generic values with the
     * same string are equal as data classes.
     */
    @Serializable
    @Parcelize
    data class Generic(val permission: String) : Permission(
        permission,
        R.drawable.illus_permissions,
        R.string.generic_permission_title,
        R.string.generic_permission_description
    )

    @Serializable
    @Parcelize
    data object Location : Permission(
        ACCESS_FINE_LOCATION,
        R.drawable.illus_location,
        R.string.location_permission_title,
        R.string.location_permission_description
    )

    @SuppressLint("InlinedApi")
    @Serializable
    @Parcelize
    data object Camera : Permission(
        CAMERA,
        R.drawable.illus_camera,
        R.string.camera_permission_title,
        R.string.camera_permission_description
    )

    /**
     * POST_NOTIFICATIONS is an API 33 constant, and suppressing InlinedApi silences the lint
     * warning about using it on lower API levels.
     */
    @SuppressLint("InlinedApi")
    @Serializable
    @Parcelize
    data object Notification : Permission(
        POST_NOTIFICATIONS,
        R.drawable.illus_notification,
        R.string.notification_permission_title,
        R.string.notification_permission_description
    )
}
