/*
 * Declares the callbacks the edit-profile presenter uses: progress, errors, the loaded profile, a
 * finished media upload, and returning to the account screen.
 */
package com.lorlano.thailandhalalexperience.features.account

import com.lorlano.thailandhalalexperience.data.model.Media
import com.lorlano.thailandhalalexperience.data.model.User
import com.lorlano.thailandhalalexperience.features.base.MvpView

interface EditProfileMvpView : MvpView {

    fun redirectToAccountView(user: User)

    fun showProgress(show: Boolean)

    fun showError(error: Throwable)

    fun onReceivedUser(user: User)

    fun onFinishUploadMedia(media: Media)

}
