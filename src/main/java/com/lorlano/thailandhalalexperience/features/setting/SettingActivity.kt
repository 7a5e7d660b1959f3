/*
 * Shows the settings screen. It builds a fixed list of Setting rows with localized titles and
 * hands it to a SettingAdapter, whose taps come back through onSettingClicked. That method routes
 * each row key to an activity, an email composer, a share chooser or the language dialog. Language
 * and login state live in preferences(). Picking a language writes it there and closes the screen,
 * and log out clears the user token and closes the screen.
 */
package com.lorlano.thailandhalalexperience.features.setting

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.Window
import android.widget.Button

import butterknife.BindView
import butterknife.OnClick

import com.calroren.androidprojects.compoundbuttongroup.CompoundButtonGroup
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Setting
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.util.localized

/**
 * Registers itself as the adapter's click listener, so every row tap lands in onSettingClicked.
 */
class SettingActivity : BaseActivity(), SettingAdapter.ClickListener {

    @BindView(R.id.toolbar)
    @JvmField
    var mToolbar: Toolbar? = null
    @BindView(R.id.listView)
    @JvmField
    var mListView: RecyclerView? = null
    @BindView(R.id.logOut)
    @JvmField
    var mLogOut: Button? = null

    private val mAdapter: SettingAdapter = SettingAdapter()

    companion object {

        // Builds an explicit intent with no extras, so callers pass nothing but a context.
        fun getStartIntent(context: Context): Intent {
            return Intent(context, SettingActivity::class.java)
        }
    }

    override fun getLayout(): Int = R.layout.activity_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityComponent().inject(this)

        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clears the action bar title text so only the up arrow shows.
        supportActionBar?.setTitle("")

        mListView?.adapter = mAdapter

        // Row order here is the display order. A row does something only if its key matches a
        // branch in onSettingClicked. Titles are resolved once at creation, so they follow the
        // language that was current then.
        val settings = listOf(
                Setting(true, R.string.Settings.localized(this), "header1"),
                Setting(false, R.string.Language.localized(this), "language"),

                Setting(true, R.string.Help.localized(this), "header2"),
                Setting(false, R.string.help_center.localized(this), "help_center"),
                Setting(false, R.string.feedback.localized(this), "feedback"),
                Setting(false, R.string.contact_for_privacy.localized(this), "contact_for_privacy"),
                Setting(false, R.string.application_policy.localized(this), "application_policy"),
                Setting(false, R.string.share_application.localized(this), "share_app"),

                Setting(false, R.string.About.localized(this), "about")
        )

        mAdapter.context = this
        // Falls back to "th" when preferences() is null or holds no language.
        mAdapter.language = preferences()?.currentLanguage ?: "th"
        mListView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter.setOnClickListener(this)
        // The list is set once and never changes afterwards, so a single full notifyDataSetChanged
        // is enough.
        mAdapter.setItems(settings)
        mAdapter.notifyDataSetChanged()

        // If preferences() returns null, the elvis branch throws NullPointerException instead of
        // choosing a visibility.
        if (preferences()?.isAlreadyLogin ?: throw NullPointerException()) {
            mLogOut?.visibility = View.VISIBLE
        } else {
            mLogOut?.visibility = View.GONE
        }
    }


    override fun onSettingClicked(setting: Setting) {

        // Keys with no branch, such as "header1" and "header2", do nothing when tapped.
        when (setting.key) {
            "about" -> {
                // About and application policy both open InformationActivity, told apart only by
                // the keys "about" and "privacy".
                startActivity(InformationActivity.getStartIntent(this, "about"))
            }
            "language" -> showLanguage()
            "application_policy" -> startActivity(InformationActivity.getStartIntent(this, "privacy"))
            "help_center" -> {
                // A mailto URI with ACTION_SENDTO offers only apps that handle email. The three
                // email branches differ only in their subject extra.
                val intent = Intent(Intent.ACTION_SENDTO) // it's not ACTION_SEND
                intent.data = Uri.parse("mailto:contact@support.example")
                intent.putExtra(Intent.EXTRA_SUBJECT, "Request for help")

                startActivity(intent)
            }
            "contact_for_privacy" -> {
                val intent = Intent(Intent.ACTION_SENDTO) // it's not ACTION_SEND
                intent.data = Uri.parse("mailto:contact@support.example")

                startActivity(intent)
            }
            "feedback" -> {
                val intent = Intent(Intent.ACTION_SENDTO) // it's not ACTION_SEND
                intent.data = Uri.parse("mailto:contact@support.example")
                intent.putExtra(Intent.EXTRA_SUBJECT, "Thailand Muslim Friendly Feedback")

                startActivity(intent)
            }
            "share_app" -> {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own document task.
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                share.putExtra(Intent.EXTRA_SUBJECT, "Thailand Muslim Friendly Application")
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.lorlano.thailandhalalexperience")
                // createChooser shows the app picker every time instead of reusing a remembered
                // default.
                startActivity(Intent.createChooser(share, "Share application!"))
            }
        }
    }

    private fun showLanguage() {
        // Full-screen translucent dialog. Because it is not cancelable, it closes only through the
        // toolbar navigation or a language pick.
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_language)

        dialog.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            dialog.dismiss()
        }

        val languageList = dialog.findViewById<CompoundButtonGroup>(R.id.languageList)

        // Positions 0 to 3 map to "th", "en", "id" and "ar". They must match the button order in
        // dialog_language and the mapping in the listener below. An unknown or null language
        // leaves no button checked.
        when {
            preferences()?.currentLanguage == "th" -> languageList.setCheckedPosition(0)
            preferences()?.currentLanguage == "en" -> languageList.setCheckedPosition(1)
            preferences()?.currentLanguage == "id" -> languageList.setCheckedPosition(2)
            preferences()?.currentLanguage == "ar" -> languageList.setCheckedPosition(3)
        }

        languageList.setOnButtonSelectedListener(object : CompoundButtonGroup.OnButtonSelectedListener {
            override fun onButtonSelected(position: Int, text: String?, isChecked: Boolean) {

                // Unchecked events are ignored. For example, tapping position 2 stores "id", then
                // closes both the dialog and this screen.
                if (isChecked) {
                    when (position) {
                        0 -> preferences()?.currentLanguage = "th"
                        1 -> preferences()?.currentLanguage = "en"
                        2 -> preferences()?.currentLanguage = "id"
                        3 -> preferences()?.currentLanguage = "ar"
                    }

                    dialog.dismiss()
                    finish()
                }
            }
        })

        dialog.show()
    }

    /**
     * Logging out only sets the stored token to an empty string, then closes this screen.
     */
    @OnClick(R.id.logOut)
    fun onLogOutClicked() {
        preferences()?.userToken = ""
        finish()
    }
}
