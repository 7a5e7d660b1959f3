/*
 * Robolectric tests of the account screens against ApiTest's mock API: email login, register,
 * forgot password, the account page and its shortcuts, profile editing with camera and gallery
 * photos, change password, and the email and password rules. Robolectric starts no activity by
 * itself, so each test builds the next screen from the intent the previous one started. Results
 * are fed back with receiveResult, and outcomes are read from toasts, recorded request bodies and
 * stored preferences.
 */
package com.lorlano.thailandhalalexperience.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorlano.thailandhalalexperience.ApiTest
import com.lorlano.thailandhalalexperience.MvpStarterApplication
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.account.AccountActivity
import com.lorlano.thailandhalalexperience.features.account.ChangePasswordActivity
import com.lorlano.thailandhalalexperience.features.account.EditProfileActivity
import com.lorlano.thailandhalalexperience.features.account.EmailLoginActivity
import com.lorlano.thailandhalalexperience.features.account.ForgotPasswordActivity
import com.lorlano.thailandhalalexperience.features.account.LoginActivity
import com.lorlano.thailandhalalexperience.features.account.RegisterActivity
import com.lorlano.thailandhalalexperience.features.article.ArticleListActivity
import com.lorlano.thailandhalalexperience.features.book.BookActivity
import com.lorlano.thailandhalalexperience.features.calendar.CalendarActivity
import com.lorlano.thailandhalalexperience.features.emergency.EmergencyActivity
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import com.lorlano.thailandhalalexperience.features.setting.SettingActivity
import com.lorlano.thailandhalalexperience.util.isValidEmail
import com.lorlano.thailandhalalexperience.util.validatePassword
import com.lorlano.thailandhalalexperience.Json
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountTest : ApiTest() {

    /**
     * Read on each use, since Robolectric gives each test its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Preferences come from the app's Dagger component, the same object the screens write the
     * token into.
     */
    private val preferences get() = MvpStarterApplication[app].getComponent().preferences()
    private val user = """{"id":"u1","name":"Amina","email":"amina@mail.example","token":"tok-1","profile_image":"",
        "firstname":"Amina","lastname":"Rahman","country":"TH","expires":""}"""
    /**
     * Login and profile replies share this shape, and the user's token matches the access token.
     */
    private val auth = """{"user":$user,"access":{"token":"tok-1","expires":""},"refresh":{"token":"r-1","expires":""}}"""

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Clicks and lets the main looper run, which also re-enables ButterKnife's debounced clicks. */
    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Sets the field text directly; no key events are sent.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * Without an intent the activity gets a plain explicit one; with an intent, a test chains
     * screens by passing the one the previous screen started.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
            Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()

    /**
     * Text of the newest toast, or null if none was shown since the last reset.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun string(id: Int) = app.getString(id)

    /**
     * Home rows get empty lists so that MainActivity settles without error views before the test
     * goes on.
     */
    private fun startMain(): MainActivity {
        reply("GET /v1/cms/posts", Json.list())
        reply("GET /v1/cms/videos", Json.list())
        return start(MainActivity::class.java).also { idle() }
    }

    @Test
    fun emailLoginStoresTheTokenAndOpensTheAccountWithTheProfile() {
        reply("POST /v1/auth/login", auth)
        reply("GET /v1/me", auth)
        val main = startMain()
        click(main, R.id.btnAccount)
        val login = start(LoginActivity::class.java, shadowOf(main).nextStartedActivity)
        click(login, R.id.btnLoginWithEmail)
        val emailLogin = start(EmailLoginActivity::class.java, shadowOf(login).nextStartedActivity)
        type(emailLogin, R.id.txtEmail, "amina@mail.example")
        type(emailLogin, R.id.txtPassword, "secret-88")
        click(emailLogin, R.id.btnLogin)
        // The login reply is handled off the main thread, so the test polls for the stored token.
        waitUntil { preferences.userToken.isNotEmpty() }

        assertEquals("tok-1", preferences.userToken)
        // The typed password is sent as a JSON field of the login body.
        assertTrue(requested("POST /v1/auth/login")!!.body.readUtf8().contains("\"password\":\"secret-88\""))
        val account = start(AccountActivity::class.java, shadowOf(emailLogin).nextStartedActivity)
        val name = account.findViewById<TextView>(R.id.txtProfileName)
        waitUntil { name.text.toString() == "Amina" }
        // The profile request carries the stored token as a bearer header.
        assertEquals("Bearer tok-1", requested("GET /v1/me")!!.getHeader("Authorization"))
    }

    @Test
    fun loginChecksEmailAndPasswordAndReportsARefusedLogin() {
        reply("POST /v1/auth/login", """{"message":"Wrong email or password"}""", 401)
        val login = start(EmailLoginActivity::class.java)
        // This address is refused locally, and the toast reused for bad entries is
        // password_invalid.
        type(login, R.id.txtEmail, "amina@mail")
        type(login, R.id.txtPassword, "secret-88")
        click(login, R.id.btnLogin)
        assertEquals(string(R.string.password_invalid), toast())

        type(login, R.id.txtEmail, "amina@mail.example")
        // Seven characters are refused here, while the eight-character "secret-8" below is sent.
        type(login, R.id.txtPassword, "secret7")
        ShadowToast.reset()
        click(login, R.id.btnLogin)
        assertEquals(string(R.string.password_invalid), toast())
        // Neither refused attempt reached the server.
        assertTrue(requests.isEmpty())

        type(login, R.id.txtPassword, "secret-8")
        click(login, R.id.btnLogin)
        // A 401 from the server shows cannot_login_message; the user stays logged out and no next
        // screen starts.
        waitUntil { toast() == string(R.string.cannot_login_message) }
        assertFalse(preferences.isAlreadyLogin)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun registerChecksThenRegistersAndOpensLoginOrReportsAFailure() {
        val register = start(RegisterActivity::class.java)
        type(register, R.id.txtName, "Amina")
        // Three local refusals follow: an address without @, a short password, and two passwords
        // that differ; none of them is sent.
        type(register, R.id.txtEmail, "amina.mail.example")
        type(register, R.id.txtPassword, "secret-88")
        click(register, R.id.btnSignUp)
        assertEquals(string(R.string.password_invalid), toast())
        type(register, R.id.txtEmail, "amina@mail.example")
        type(register, R.id.txtPassword, "short")
        type(register, R.id.txtConfirmPassword, "short")
        ShadowToast.reset()
        click(register, R.id.btnSignUp)
        assertEquals(string(R.string.password_invalid), toast())
        type(register, R.id.txtPassword, "secret-88")
        type(register, R.id.txtConfirmPassword, "secret-89")
        ShadowToast.reset()
        click(register, R.id.btnSignUp)
        assertEquals(string(R.string.password_invalid), toast())
        assertTrue(requests.isEmpty())

        // A 409 for an existing email yields the cannot_register toast.
        reply("POST /v1/auth/register", """{"message":"This email is already registered"}""", 409)
        type(register, R.id.txtConfirmPassword, "secret-88")
        click(register, R.id.btnSignUp)
        waitUntil { toast() == string(R.string.cannot_register) }

        reply("POST /v1/auth/register", auth, 201)
        click(register, R.id.btnSignUp)
        // A 201 finishes the screen and opens login; the body holds name, email and password but
        // not the confirmation.
        waitUntil { register.isFinishing }
        assertEquals("""{"name":"Amina","email":"amina@mail.example","password":"secret-88"}""",
                requested("POST /v1/auth/register")!!.body.readUtf8())
        assertEquals(LoginActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
    }

    @Test
    fun forgotPasswordReportsDoneOnSuccessAndAProblemOnFailure() {
        val login = start(EmailLoginActivity::class.java)
        click(login, R.id.btnForgotPassword)
        val forgot = start(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity)
        type(forgot, R.id.txtEmail, "nobody@mail.example")
        // A 404 shows forgot_password_problem and leaves the screen open for another try.
        reply("POST /v1/auth/forgot-password", """{"message":"No account with this email"}""", 404)
        click(forgot, R.id.btnResetPassword)
        waitUntil { toast() == string(R.string.forgot_password_problem) }
        assertFalse(forgot.isFinishing)

        type(forgot, R.id.txtEmail, "amina@mail.example")
        // Set on routes directly to get a 204 with no body, which reply() cannot build because it
        // always sets one.
        routes["POST /v1/auth/forgot-password"] = okhttp3.mockwebserver.MockResponse().setResponseCode(204)
        click(forgot, R.id.btnResetPassword)
        waitUntil { toast() == string(R.string.forgot_password_done) }
        assertTrue(forgot.isFinishing)
        // Only the email is sent.
        assertEquals("""{"email":"amina@mail.example"}""", requested("POST /v1/auth/forgot-password")!!.body.readUtf8())
    }

    @Test
    fun accountShortcutsReturnAnActionThatHomeOpens() {
        // A stored token makes the account button open AccountActivity for a result instead of a
        // login.
        preferences.userToken = "tok-1"
        reply("GET /v1/me", auth)
        val main = startMain()
        click(main, R.id.btnAccount)
        val forResult = shadowOf(main).nextStartedActivityForResult
        assertEquals(AccountActivity::class.java.name, forResult.intent.component!!.className)

        val shortcuts = mapOf(R.id.btnCalendar to CalendarActivity::class.java, R.id.btnOfflineBook to BookActivity::class.java,
                R.id.btnEmergency to EmergencyActivity::class.java, R.id.btnFavorite to ArticleListActivity::class.java,
                R.id.btnSetting to SettingActivity::class.java)
        for ((button, screen) in shortcuts) {
            // A fresh AccountActivity is built for every shortcut, since each tap finishes the
            // previous one.
            val account = start(AccountActivity::class.java, forResult.intent)
            click(account, button)
            assertTrue(account.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(account).resultCode)
            // Feeding the result back to main makes it start the screen the shortcut named.
            shadowOf(main).receiveResult(forResult.intent, shadowOf(account).resultCode, shadowOf(account).resultIntent)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun accountPageShowsTheErrorViewWhenTheProfileFails() {
        // A 401 on the profile shows the error view.
        reply("GET /v1/me", """{"message":"A valid bearer token is required"}""", 401)
        val account = start(AccountActivity::class.java)
        val error = account.findViewById<View>(R.id.view_error)
        waitUntil { error.visibility == View.VISIBLE }
    }

    @Test
    fun editProfileLoadsSavesAndTheAccountReloads() {
        preferences.userToken = "tok-1"
        reply("GET /v1/me", auth)
        reply("PATCH /v1/me", """{"data":$user}""")
        val account = start(AccountActivity::class.java)
        click(account, R.id.btnEditProfile)
        val forResult = shadowOf(account).nextStartedActivityForResult
        val edit = start(EditProfileActivity::class.java, forResult.intent)
        val lastName = edit.findViewById<EditText>(R.id.txtLastName)
        // The form fills from GET /v1/me, and waiting for the last name proves it loaded.
        waitUntil { lastName.text.toString() == "Rahman" }

        type(edit, R.id.txtCountry, "MY")
        click(edit, R.id.btnSave)
        waitUntil { edit.isFinishing }
        // The save sends every profile field, with only the country changed to MY.
        assertEquals("""{"name":"Amina","firstname":"Amina","lastname":"Rahman","country":"MY","profile_image":""}""",
                requested("PATCH /v1/me")!!.body.readUtf8())
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        shadowOf(account).receiveResult(forResult.intent, Activity.RESULT_OK, null)
        // There are three profile loads: the account at start, the edit form, and the account
        // again after the result, which shows that it reloads.
        waitUntil { requests.count { it.path == "/v1/me" && it.method == "GET" } == 3 }
    }

    private fun editProfileWithPermissions(): EditProfileActivity {
        // All three permissions are granted up front, so the screen asks for none.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        preferences.userToken = "tok-1"
        reply("GET /v1/me", auth)
        // The upload reply is a one-element array, and its slug becomes the profile image path.
        reply("POST /v1/medias", """[{"id":"m1","filename":"m1.jpg","name":"recent.jpg","mime_type":"image/jpeg",
            "ext":"jpg","slug":"/v1/medias/m1.jpg"}]""", 201)
        val edit = start(EditProfileActivity::class.java)
        val name = edit.findViewById<EditText>(R.id.txtUsername)
        waitUntil { name.text.toString() == "Amina" }
        return edit
    }

    /** Taps the photo, picks the option and answers the started picker with the given data. */
    private fun pickPhoto(edit: EditProfileActivity, option: Int, data: Intent): Intent {
        // Option 0 is the camera and 1 the gallery, as the tests' expected actions show.
        click(edit, R.id.imgProfile)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, option, 0)
        val picker = shadowOf(edit).nextStartedActivityForResult
        // Answers the picker as if it returned RESULT_OK with the given data.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, data)
        return picker.intent
    }

    @Test
    fun cameraPhotoIsUploadedAndSavedAsTheProfileImageAlsoOnALaterSave() {
        val edit = editProfileWithPermissions()
        reply("PATCH /v1/me", "{}", 500)
        val undelivered = mutableListOf<Throwable>()
        // Collects Rx errors that no subscriber received, so the test can require none.
        RxJavaPlugins.setErrorHandler { undelivered.add(it) }
        // The camera returns a small bitmap in the data extra.
        val picker = pickPhoto(edit, 0, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, picker.action)
        waitUntil { requested("PATCH /v1/me") != null }
        // Reset before asserting, so the global handler does not reach later tests.
        RxJavaPlugins.reset()
        // The upload's one-item reply is read whole: nothing throws after it is used.
        assertEquals(emptyList<Throwable>(), undelivered)

        val upload = requested("POST /v1/medias")!!
        assertTrue(upload.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        // The camera image goes up as a multipart part named image with the file name recent.jpg.
        assertTrue(upload.body.readUtf8().contains("name=\"image\"; filename=\"recent.jpg\""))
        // The saved url joins a media host with the slug from the upload reply.
        val image = "\"profile_image\":\"https://media-api.example/v1/medias/m1.jpg\""
        assertTrue(requested("PATCH /v1/me")!!.body.readUtf8().contains(image))
        // The 500 on the save shows cannot_save_profile and keeps the screen open.
        waitUntil { toast() == string(R.string.cannot_save_profile) }

        reply("PATCH /v1/me", """{"data":$user}""")
        click(edit, R.id.btnSave)
        waitUntil { edit.isFinishing }
        // A later plain save still sends the uploaded image url.
        assertTrue(requested("PATCH /v1/me")!!.body.readUtf8().contains(image))
    }

    @Test
    fun takePhotoWithTheCameraDeniedStartsNoCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        preferences.userToken = "tok-1"
        reply("GET /v1/me", auth)
        val edit = start(EditProfileActivity::class.java)
        // The user allows storage and denies the camera when asked.
        val asked = shadowOf(edit).nextStartedActivityForResult
        val granted = PackageManager.PERMISSION_GRANTED
        edit.onRequestPermissionsResult(asked.requestCode, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), intArrayOf(granted, granted, PackageManager.PERMISSION_DENIED))

        click(edit, R.id.imgProfile)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Choosing the camera while it is denied starts nothing and shows dont_have_permission.
        assertNull(shadowOf(edit).nextStartedActivityForResult)
        assertEquals(string(R.string.dont_have_permission), toast())
    }

    @Test
    fun galleryPhotoIsUploadedAndSaved() {
        val edit = editProfileWithPermissions()
        reply("PATCH /v1/me", """{"data":$user}""")
        // A real file on disk backs the gallery row's path.
        val picked = File.createTempFile("beach", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val uri = android.net.Uri.parse("content://photos.example/7")
        fun pick(vararg rows: Array<Any?>): Intent {
            // Serves a cursor for the picked uri with one DATA column holding each row's path.
            shadowOf(app.contentResolver).setCursor(uri, RoboCursor().apply {
                setColumnNames(listOf(MediaStore.Images.Media.DATA))
                setResults(arrayOf(*rows))
            })
            return pickPhoto(edit, 1, Intent().setData(uri))
        }

        // A picked image the gallery gives no row or no file path for changes nothing.
        pick()
        // No rows, then a row with a null path: neither uploads anything.
        pick(arrayOf(null))
        idle()
        assertNull(requested("POST /v1/medias"))

        // A row with a real path starts the upload and the save, and the screen finishes.
        assertEquals(Intent.ACTION_PICK, pick(arrayOf(picked.path)).action)
        waitUntil { edit.isFinishing }

        // The upload uses the local file's name.
        assertTrue(requested("POST /v1/medias")!!.body.readUtf8().contains("filename=\"${picked.name}\""))
        assertTrue(requested("PATCH /v1/me")!!.body.readUtf8().contains("https://media-api.example/v1/medias/m1.jpg"))
    }

    @Test
    fun changePasswordChecksBothEntriesThenSavesOrReportsAFailure() {
        val edit = start(EditProfileActivity::class.java)
        // Change password is reached from the edit profile screen.
        click(edit, R.id.btnChangePassword)
        val change = start(ChangePasswordActivity::class.java, shadowOf(edit).nextStartedActivity)
        type(change, R.id.txtPassword, "secret-88")
        type(change, R.id.txtConfirmPassword, "secret-89")
        click(change, R.id.btnSave)
        // Different entries are refused locally.
        assertEquals(string(R.string.password_invalid), toast())
        type(change, R.id.txtPassword, "secret7")
        type(change, R.id.txtConfirmPassword, "secret7")
        ShadowToast.reset()
        click(change, R.id.btnSave)
        // Matching entries seven characters long are refused too, and no save is sent.
        assertEquals(string(R.string.password_invalid), toast())
        assertNull(requested("PATCH /v1/me"))

        reply("PATCH /v1/me", "{}", 500)
        type(change, R.id.txtPassword, "secret-88")
        type(change, R.id.txtConfirmPassword, "secret-88")
        click(change, R.id.btnSave)
        // A 500 shows cannot_save_profile and the screen stays open.
        waitUntil { toast() == string(R.string.cannot_save_profile) }

        reply("PATCH /v1/me", """{"data":$user}""")
        click(change, R.id.btnSave)
        waitUntil { change.isFinishing }
        // Only the password goes in the PATCH body.
        assertEquals("""{"password":"secret-88"}""", requested("PATCH /v1/me")!!.body.readUtf8())
    }

    @Test
    fun emailAndPasswordRules() {
        // Only the full address passes: nothing after @, a space, nothing before @ and an empty
        // string all fail.
        assertEquals(listOf(true, false, false, false, false),
                listOf("amina@mail.example", "amina@", "amina mail@x.example", "@mail.example", "").map { it.isValidEmail() })
        // Only "Ab1!" passes; each other entry differs from it in one way: no capital, no digit,
        // no symbol, a space, or only three characters.
        assertEquals(listOf(true, false, false, false, false, false),
                listOf("Ab1!", "ab1!", "Abc!", "Ab12", "Ab 1!", "A1!").map { it.validatePassword() })
    }
}
