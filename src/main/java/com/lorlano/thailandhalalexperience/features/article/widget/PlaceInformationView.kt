/*
 * Builds a vertical block of a place's details by inflating its own layout, binding text views and
 * two lists with ButterKnife, and wiring the lists to fresh facility and comment adapters. Setting
 * translation fills the address and opening hours. Setting article fills the website, email,
 * phone, category, facilities and comments. Taps on phone, email and website go to a listener set
 * from outside.
 */
package com.lorlano.thailandhalalexperience.features.article.widget

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.data.model.ArticleTranslation
import com.lorlano.thailandhalalexperience.util.localized

class PlaceInformationView : LinearLayout {

    @JvmField
    @BindView(R.id.recycler)
    var mRecycler: RecyclerView? = null
    @JvmField
    @BindView(R.id.recyclerComment)
    var mRecyclerComment: RecyclerView? = null
    @JvmField
    @BindView(R.id.txtOperationTime)
    var txtOperationTime: TextView? = null
    @JvmField
    @BindView(R.id.txtAddress)
    var txtAddress: TextView? = null
    @JvmField
    @BindView(R.id.txtPhone)
    var txtPhone: TextView? = null
    @JvmField
    @BindView(R.id.txtEmail)
    var txtEmail: TextView? = null
    @JvmField
    @BindView(R.id.txtWebsite)
    var txtWebsite: TextView? = null

    @JvmField
    @BindView(R.id.txtCategory)
    var txtCategory: TextView? = null

    /**
     * Null until setPlaceInformationListener is called; taps before then do nothing, because every
     * call goes through a safe call.
     */
    private var mListener: PlaceInformationListener? = null

    /**
     * The text views are updated from the new value before it is stored; a null value blanks both.
     */
    var translation: ArticleTranslation? = null
        set(value) {
            txtAddress?.text = value?.address
            txtOperationTime?.text = value?.operationTime
            field = value
        }
    var article: Article? = null
        set(value) {
            // Stored first because the lines below read article, the stored field, rather than
            // value.
            field = value
            txtWebsite?.text = value?.website
            txtEmail?.text = article?.email
            txtPhone?.text = article?.phone
            // The raw category is capitalized before being localized: for example, "restaurant"
            // becomes "Restaurant", and that is the text localized receives.
            txtCategory?.text = article?.category?.capitalize()?.localized(context)
            // The lists are only replaced when the article has them; a null facilities or comments
            // list leaves the rows from the previous article in place.
            article?.facilities?.let {
                mFacilityAdapter?.setItems(it)
                mFacilityAdapter?.notifyDataSetChanged()
            }
            article?.comments?.let {
                mCommentAdapter?.setItems(it as List<Map<String, String>>)
                mCommentAdapter?.notifyDataSetChanged()
            }
        }


    /**
     * Both are created in init, which every constructor runs, so they exist before any caller can
     * set article.
     */
    private var mFacilityAdapter: FacilityAdapter? = null
    private var mCommentAdapter: CommentAdapter? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        init()
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, which needs the child
     * views. The adapters are attached only after binding has filled mRecycler and
     * mRecyclerComment.
     */
    private fun init() {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER

        LayoutInflater.from(context).inflate(R.layout.place_information_view, this)
        ButterKnife.bind(this)
        txtPhone?.setOnClickListener { mListener?.onCallClicked() }
        txtEmail?.setOnClickListener { mListener?.onEmailClick() }

        mFacilityAdapter = FacilityAdapter().also { it.context = context }
        mRecycler?.adapter = mFacilityAdapter

        mCommentAdapter = CommentAdapter().also { it.context = context }
        mRecyclerComment?.adapter = mCommentAdapter

    }

    @Optional
    @OnClick(R.id.websiteAction)
    fun onWebsiteClick() {
        mListener?.onWebsiteClick(txtWebsite?.text.toString())
    }

    fun setPlaceInformationListener(listener: PlaceInformationListener) {
        mListener = listener
    }

    interface PlaceInformationListener {
        fun onCallClicked()
        fun onEmailClick()
        fun onWebsiteClick(url: String)
    }
}
