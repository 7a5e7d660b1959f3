/*
 * Adapts the injected article API into RxJava streams that callers can use without handling
 * response wrappers. List endpoints turn the API's Single into an Observable, take the first
 * component of the response object, flatten it into single items, and collect them back into a
 * `Single<List>`. Single-item endpoints flat-map the wrapper's `data` or `user` field into a new
 * Single. The favorite, upload and forgot-password calls return the API stream unchanged. The
 * class keeps no state beyond the API reference, and API errors reach subscribers without change.
 */
package com.lorlano.thailandhalalexperience.data

import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.data.model.Comment
import com.lorlano.thailandhalalexperience.data.model.CommentRequest
import com.lorlano.thailandhalalexperience.data.model.Emergency
import com.lorlano.thailandhalalexperience.data.model.EventDay
import com.lorlano.thailandhalalexperience.data.model.ForgotPasswordRequest
import com.lorlano.thailandhalalexperience.data.model.LoginRequest
import com.lorlano.thailandhalalexperience.data.model.Media
import com.lorlano.thailandhalalexperience.data.model.RegisterRequest
import com.lorlano.thailandhalalexperience.data.model.Schedule
import com.lorlano.thailandhalalexperience.data.model.UpdatePasswordRequest
import com.lorlano.thailandhalalexperience.data.model.UpdateProfileRequest
import com.lorlano.thailandhalalexperience.data.model.User
import com.lorlano.thailandhalalexperience.data.remote.ArticleApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle
import okhttp3.MultipartBody
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is built by the injector, and it holds only the API reference.
 */
@Singleton
class DataManager @Inject constructor(private val mArticleApi: ArticleApi) {

    /**
     * `lat` and `lng` have no defaults, so a caller that relies on the other defaults must name
     * them. For example, `getArticleList("food", lat = 1f, lng = 2f)` sends limit 400, sort
     * "createdAt:desc" and featured 0.
     */
    fun getArticleList(
        category: String,
        limit: Int = 400,
        sort: String = "createdAt:desc",
        featured: Int = 0,
        lat: Float,
        lng: Float
    ): Single<List<Article>> {
        // The arguments go to the API in a different order from this signature: limit, sort,
        // category, featured, lat, lng.
        return mArticleApi.getArticleList(limit, sort, category, featured, lat, lng).toObservable()
            .flatMapIterable { (articles) -> articles }.toList()
    }

    fun getFavorites(): Single<List<Article>> {
        return mArticleApi.getFavorites().toObservable()
            .flatMapIterable { (articles) -> articles }.toList()
    }

    fun getArticleSearch(query: String): Single<List<Article>> {
        return mArticleApi.getArticleSearch(query).toObservable()
            .flatMapIterable { (articles) -> articles }.toList()
    }

    fun getArticle(id: String): Single<Article> {
        return mArticleApi.getArticle(id).flatMap { it.data.toSingle() }
    }

    /**
     * This matches `getArticle` but calls the authenticated endpoint.
     */
    fun getArticleAuth(id: String): Single<Article> {
        return mArticleApi.getArticleAuth(id).flatMap { it.data.toSingle() }
    }

    /**
     * The raw `Response` is returned, so the caller must check the HTTP status itself.
     */
    fun addToFavorite(id: String): Observable<Response<Void>> {
        return mArticleApi.addToFavorite(id)
    }

    fun removeFromFavorite(id: String): Observable<Response<Void>> {
        return mArticleApi.removeFromFavorite(id)
    }

    fun commentArticle(id: String, request: CommentRequest): Single<List<Comment>> {
        return mArticleApi.commentArticle(id, request).toObservable()
            .flatMapIterable { (comments) -> comments }.toList()
    }

    fun getNewsList(limit: Int = 150, sort: String = "createdAt:desc"): Single<List<Article>> {
        return mArticleApi.getNewsList(limit, sort).toObservable()
            .flatMapIterable { (articles) -> articles }.toList()
    }

    fun getNews(id: String): Single<Article> {
        return mArticleApi.getNews(id).flatMap { it.data.toSingle() }
    }

    fun getVideos(): Single<List<Article>> {
        return mArticleApi.getVideos().toObservable()
            .flatMapIterable { (articles) -> articles }.toList()
    }

    /**
     * These default coordinates apply when the caller passes no location.
     */
    fun getPrayerTime(lat: Double = 13.7563, lng: Double = 100.5018): Single<List<Schedule>> {
        return mArticleApi.getPrayerTime(lat, lng).toObservable()
            .flatMapIterable { (data) -> data.getSchedules() }.toList()
    }

    fun getEmergencies(): Single<List<Emergency>> {
        return mArticleApi.getEmergencies().toObservable()
            .flatMapIterable { (emergencies) -> emergencies }.toList()
    }

    fun getCalendar(): Single<List<EventDay>> {
        return mArticleApi.getCalendar().toObservable()
            .flatMapIterable { (calendar) -> calendar }.toList()
    }

    fun getContent(path: String): Single<String> {
        // Any path other than the four listed, including a misspelling, falls back to the about
        // content.
        return when (path) {
            "privacy" -> mArticleApi.getPrivacy().flatMap { it.data.toSingle() }
            "help" -> mArticleApi.getHelp().flatMap { it.data.toSingle() }
            "term" -> mArticleApi.getTerm().flatMap { it.data.toSingle() }
            "about" -> mArticleApi.getAbout().flatMap { it.data.toSingle() }
            else -> mArticleApi.getAbout().flatMap { it.data.toSingle() }
        }
    }

    fun login(loginBody: LoginRequest): Single<User> {
        // Login, `me` and `register` read the `user` field, while the profile and password updates
        // read `data`.
        return mArticleApi.login(loginBody).flatMap { it.user.toSingle() }
    }

    fun me(): Single<User> {
        return mArticleApi.me().flatMap { it.user.toSingle() }
    }

    fun updateProfile(body: UpdateProfileRequest): Single<User> {
        return mArticleApi.updateProfile(body).flatMap { it.data.toSingle() }
    }

    fun changePassword(body: UpdatePasswordRequest): Single<User> {
        return mArticleApi.changePassword(body).flatMap { it.data.toSingle() }
    }

    fun register(body: RegisterRequest): Single<User> {
        return mArticleApi.register(body).flatMap { it.user.toSingle() }
    }

    fun upload(part: MultipartBody.Part): Single<List<Media>> {
        return mArticleApi.upload(part)
    }

    fun forgotPassword(email: String): Completable {
        // The bare email is wrapped in the request body that the API expects.
        return mArticleApi.forgotPassword(ForgotPasswordRequest(email))
    }
}
