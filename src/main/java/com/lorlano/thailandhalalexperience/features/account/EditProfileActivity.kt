/*
 * Lets the user edit their profile fields and replace the profile photo. onCreate attaches the
 * presenter and loads the profile, which comes back through onReceivedUser and is kept in mUser. A
 * new photo comes from the camera or the gallery. onActivityResult turns it into a multipart part
 * and uploads it through the presenter. The upload's result arrives in onFinishUploadMedia, which
 * sends a full profile edit carrying the new image URL. Saving, or editing after an upload, sets
 * alreadyEdit so that leaving with Back returns RESULT_OK. Media permissions are gathered into
 * mGrantedPermission, which gates the photo menu.
 */
package com.lorlano.thailandhalalexperience.features.account

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import com.squareup.picasso.Picasso
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Media
import com.lorlano.thailandhalalexperience.data.model.UpdateProfileRequest
import com.lorlano.thailandhalalexperience.data.model.User
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView

import de.hdodenhof.circleimageview.CircleImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

class EditProfileActivity : BaseActivity(), EditProfileMvpView, ErrorView.ErrorListener {

    companion object {

        const val EDIT_PROFILE_REQUEST = 1001

        fun getStartIntent(context: Context): Intent {
            return Intent(context, EditProfileActivity::class.java)
        }
    }

    @BindView(R.id.txt_profile_name)
    @JvmField var txtProfileName: TextView? = null
    @BindView(R.id.mToolbar)
    @JvmField var mToolbar: Toolbar? = null
    @BindView(R.id.progress)
    @JvmField var mProgress: ProgressBar? = null
    @BindView(R.id.username)
    @JvmField var mUserName: EditText? = null
    @BindView(R.id.email)
    @JvmField var mFirstName: EditText? = null
    @BindView(R.id.lastname)
    @JvmField var mLastName: EditText? = null
    @BindView(R.id.et_country)
    @JvmField var mCountry: EditText? = null
    @BindView(R.id.img_profile)
    @JvmField var imgProfile: CircleImageView? = null
    @BindView(R.id.mErrorView)
    @JvmField var mErrorView: ErrorView? = null
    @Inject
    lateinit var mPresenter: EditProfilePresenter

    /**
     * Set by onReceivedUser. Until the profile arrives it is null, so a save sends an empty image
     * and an upload cannot update the cached image.
     */
    var mUser: User? = null
    /**
     * Becomes true once any edit request has been sent, whether or not it succeeded.
     */
    var alreadyEdit: Boolean = false
    /**
     * Set only from the two storage grants or from a grant at install time. CAMERA is checked
     * again when Take Photo is chosen.
     */
    var mGrantedPermission: Boolean = false

    override fun getLayout(): Int {
        return R.layout.activity_edit_profile
    }

    /**
     * Injection has to happen before attachView, and attachView before loadProfile, so the loaded
     * profile can reach this view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        mPresenter.attachView(this)
        mErrorView?.setErrorListener(this)
        mPresenter.loadProfile()
        setSupportActionBar(mToolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setTitle("")

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            checkPermissions()
        } else {
            // Below M, permissions are granted at install.
            mGrantedPermission = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /**
     * Without an edit, the result stays at the Activity default, RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (alreadyEdit)
            setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onReloadData() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code used by checkPermissions()
            1052 -> {
                // Only the first two results are read, which are READ and WRITE_EXTERNAL_STORAGE
                // in the order checkPermissions asks for them. A camera denial alone still sets
                // the flag.
                if (grantResults.size > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    mGrantedPermission = true
                } else {
                    Toast.makeText(
                        this, resources.getString(R.string.dont_have_permission),
                        Toast.LENGTH_LONG
                    ).show()
                }
                return
            }
        }
    }

    /**
     * If any one of the three permissions is missing, all three are requested together under code
     * 1052, and onRequestPermissionsResult handles the answer. This is only reached on M and
     * above: below M, onCreate sets the flag to true, so selectImage never takes its else branch.
     */
    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                1052
            )
        } else
            mGrantedPermission = true
    }

    /**
     * Showing progress also hides the error view, but hiding progress leaves the error view as it
     * is.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mProgress?.visibility = View.VISIBLE
            mErrorView?.visibility = View.GONE
        } else
            mProgress?.visibility = View.GONE
    }

    /**
     * Every error passed here gets the same cannot-save toast, whatever request it came from.
     */
    override fun showError(error: Throwable) {
        Toast.makeText(
            this, resources.getString(R.string.cannot_save_profile),
            Toast.LENGTH_LONG
        ).show()
        Timber.e(error, "There was an error retrieving the user data")
    }

    /**
     * The user argument is ignored. The caller gets RESULT_OK and this screen closes.
     */
    override fun redirectToAccountView(user: User) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The fields are filled from the profile, and the whole object is kept for later saves.
     */
    override fun onReceivedUser(user: User) {
        mUser = user
        txtProfileName?.text = user.name
        mUserName?.setText(user.name)
        mFirstName?.setText(user.firstname)
        mLastName?.setText(user.lastname)
        mCountry?.setText(user.country)

        val src = user.image
        // Only values starting with "http" are loaded. For example, an empty value or a bare path
        // is skipped, and the image view keeps whatever it showed before.
        if (src != null && src.isNotEmpty() && src.startsWith("http")) {
            Picasso.get().load(user.image).into(imgProfile)
        }
    }

    /**
     * Runs after an upload. The edit uses whatever is in the text fields at that moment, so
     * unsaved typing is sent along with the new image URL.
     */
    override fun onFinishUploadMedia(media: Media) {
        // The same URL is stored in mUser, so a later Save resends it instead of the old image.
        mUser?.image = "https://media-api.example${media.slug}"
        val userName = mUserName?.text.toString()
        val firstName = mFirstName?.text.toString()
        val lastname = mLastName?.text.toString()
        val country = mCountry?.text.toString()
        alreadyEdit = true
        mPresenter.edit(
            UpdateProfileRequest(
                userName,
                firstName,
                lastname,
                country,
                "https://media-api.example${media.slug}"
            )
        )
    }

    @OnClick(R.id.btn_change_password)
    fun changePasswordClicked() {
        startActivity(ChangePasswordActivity.getStartIntent(this))
    }

    @OnClick(R.id.btn_change_image)
    fun selectImage() {
        // The menu entries are matched by their text in the click handler, so a renamed entry must
        // also be renamed in the comparisons below.
        if (mGrantedPermission) {
            val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Add Photo!")
            builder.setItems(options) { dialog, item ->
                if (options[item] == "Take Photo") {
                    // The storage grants open this menu; the camera app also refuses a caller
                    // that declares CAMERA without holding it.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, resources.getString(R.string.dont_have_permission), Toast.LENGTH_LONG).show()
                        return@setItems
                    }
                    val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Request codes 1 (camera) and 2 (gallery) are the ones onActivityResult
                    // branches on.
                    startActivityForResult(takePicture, 1)
                } else if (options[item] == "Choose from Gallery") {
                    val pickPhoto = Intent(
                        Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    startActivityForResult(pickPhoto, 2)
                } else if (options[item] == "Cancel") {
                    dialog.dismiss()
                }
            }
            builder.show()
        } else {
            Toast.makeText(
                this, resources.getString(R.string.dont_have_permission),
                Toast.LENGTH_LONG
            ).show()
            checkPermissions()
        }
    }

    @OnClick(R.id.btn_save)
    fun onSaveClicked() {
        val userName = mUserName?.text.toString()
        val firstName = mFirstName?.text.toString()
        val lastname = mLastName?.text.toString()
        val country = mCountry?.text.toString()
        var image = ""
        if(mUser?.image != null) {
            image = mUser!!.image!!
        }
        mPresenter.edit(UpdateProfileRequest(userName, firstName, lastname, country, image))
        // Set after the request is sent, without waiting for its result.
        alreadyEdit = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick or capture is ignored, and nothing is uploaded.
        if (resultCode == RESULT_OK) {
            // 1: photo taken with the camera, 2: image picked from the gallery
            when (requestCode) {
                // The outer catch also covers a missing "data" extra. The cast of null to Bitmap
                // throws, so nothing is shown or uploaded.
                1 -> try {
                    // The camera intent has no output Uri, so the only image returned is this
                    // in-memory bitmap from the extras.
                    val bitmap = data?.extras?.get("data") as Bitmap
                    imgProfile?.setImageBitmap(bitmap)
                    // Each capture overwrites the same recent.jpg in external storage.
                    val path = Environment.getExternalStorageDirectory()
                        .toString() + "/recent.jpg"
                    val bytes = ByteArrayOutputStream()
                    // JPEG at quality 40 is written to memory first, then copied to the file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bytes)
                    val f = File(path)
                    try {
                        // A failure here is only logged; opening the stream below may still create
                        // the file.
                        f.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    // Each step catches its own exception; if opening or writing fails, nothing is
                    // uploaded, so no missing or earlier file stands in for this photo.
                    var fo: FileOutputStream? = null
                    try {
                        fo = FileOutputStream(f)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        return
                    }
                    try {
                        fo?.write(bytes.toByteArray())
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    try {
                        // A failed close is only logged and the upload still goes ahead.
                        fo?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    val imageFile = File(path)
                    val requestFile = RequestBody.create(
                        MediaType.parse("image/jpeg"),
                        imageFile
                    )
                    // The form field is named "image" and the file name sent is recent.jpg. The
                    // presenter's upload leads to onFinishUploadMedia.
                    val body = MultipartBody.Part.createFormData(
                        "image",
                        imageFile.name,
                        requestFile
                    )
                    mPresenter.upload(body)
                    Timber.d("take-img: %s", "Image Saved to sd card...")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                2 -> {
                    // The picked content Uri is resolved to a file path through the DATA column,
                    // because the upload reads a File.
                    val selectedImage = data!!.data
                    val filePath =
                        arrayOf(MediaStore.Images.Media.DATA)
                    val c = contentResolver.query(
                        selectedImage!!,
                        filePath, null, null, null
                    )
                    // A null cursor means the picked image is silently ignored.
                    if (c != null) {
                        // Only the first row is read, since a single picked Uri is expected. No row
                        // or no path leaves the profile image as it is.
                        val hasRow = c.moveToFirst()
                        val columnIndex = c.getColumnIndex(filePath[0])
                        val picturePath: String? = if (hasRow) c.getString(columnIndex) else null
                        c.close()
                        if (picturePath == null) return
                        val thumbnail =
                            BitmapFactory.decodeFile(picturePath)
                        Timber.d(
                            "path of image from gallery......******************.........",
                            "" + picturePath
                        )
                        imgProfile?.setImageBitmap(thumbnail)
                        val imageFile = File(picturePath)
                        val requestFile = RequestBody.create(
                            MediaType.parse("image/jpeg"),
                            imageFile
                        )
                        val body = MultipartBody.Part.createFormData(
                            "image",
                            imageFile.name,
                            requestFile
                        )
                        mPresenter.upload(body)
                    }
                }
            }
        }
    }
}
