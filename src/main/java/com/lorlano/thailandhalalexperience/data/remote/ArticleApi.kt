/*
 * Declares the Retrofit HTTP endpoints the app calls, each returned as an RxJava stream. Single is
 * used for one parsed reply, Completable where only success or failure matters, and Observable of
 * a raw Response where the reply has no body. Paths split into content under "cms/" (pages, prayer
 * times, emergencies, calendar, posts, videos, blogs) and article or account actions outside it
 * (likes, comments, profile, uploads, login, registration, password reset). No request is sent
 * until a returned stream is subscribed, and paths resolve against the base URL of whichever
 * Retrofit instance builds this interface.
 */
package com.lorlano.thailandhalalexperience.data.remote

import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.data.model.ArticleListResponse
import com.lorlano.thailandhalalexperience.data.model.BaseDataResponse
import com.lorlano.thailandhalalexperience.data.model.BaseHtmlResponse
import com.lorlano.thailandhalalexperience.data.model.BaseListResponse
import com.lorlano.thailandhalalexperience.data.model.BaseUserResponse
import com.lorlano.thailandhalalexperience.data.model.Comment
import com.lorlano.thailandhalalexperience.data.model.CommentRequest
import com.lorlano.thailandhalalexperience.data.model.Emergency
import com.lorlano.thailandhalalexperience.data.model.EventDay
import com.lorlano.thailandhalalexperience.data.model.ForgotPasswordRequest
import com.lorlano.thailandhalalexperience.data.model.LoginRequest
import com.lorlano.thailandhalalexperience.data.model.Media
import com.lorlano.thailandhalalexperience.data.model.PrayerTime
import com.lorlano.thailandhalalexperience.data.model.RegisterRequest
import com.lorlano.thailandhalalexperience.data.model.UpdatePasswordRequest
import com.lorlano.thailandhalalexperience.data.model.UpdateProfileRequest
import com.lorlano.thailandhalalexperience.data.model.User

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleApi {

    /**
     * The accept header defaults to "*" and is sent as given; the page comes back as HTML text
     * wrapped in BaseHtmlResponse, like the three pages below, which send no such header.
     */
    @GET("cms/about")
    fun getAbout(@Header("accept") type: String = "*"): Single<BaseHtmlResponse<String>>

    @GET("cms/help")
    fun getHelp(): Single<BaseHtmlResponse<String>>

    @GET("cms/term")
    fun getTerm(): Single<BaseHtmlResponse<String>>

    @GET("cms/privacy")
    fun getPrivacy(): Single<BaseHtmlResponse<String>>

    /**
     * The default coordinates apply only when a Kotlin caller omits them; Retrofit sends whatever
     * values arrive, so with no arguments the query is lat=13.7563&lng=100.5018.
     */
    @GET("cms/prayer-times")
    fun getPrayerTime(@Query("lat") lat: Double = 13.7563, @Query("lng") lng: Double = 100.5018): Single<BaseDataResponse<PrayerTime>>

    @GET("cms/emergencies")
    fun getEmergencies(): Single<BaseListResponse<Emergency>>

    @GET("cms/calendar")
    fun getCalendar(): Single<BaseListResponse<EventDay>>

    // Article
    @GET("cms/posts/{id}")
    fun getArticle(@Path("id") id: String): Single<BaseDataResponse<Article>>

    /**
     * Returns the same Article type as getArticle but from the "articles/" path rather than
     * "cms/posts/", with a fixed JSON content-type header.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("articles/{id}")
    fun getArticleAuth(@Path("id") id: String): Single<BaseDataResponse<Article>>

    /**
     * The reply is a list of Comment, not only the one just posted.
     */
    @POST("articles/{id}/comments")
    fun commentArticle(@Path("id") id: String, @Body comment: CommentRequest): Single<BaseListResponse<Comment>>

    @GET("cms/posts/search")
    fun getArticleSearch(@Query("q") query: String): Single<ArticleListResponse>

    /**
     * All six parameters are non-null, so every request carries all six; lat and lng are Float
     * here, while getPrayerTime takes Double.
     */
    @GET("cms/posts")
    fun getArticleList(@Query("limit") limit: Int,
                       @Query("sort") sort: String,
                       @Query("category") category: String,
                       @Query("featured") featured: Int,
                       @Query("lat") lat: Float,
                       @Query("lng") lng: Float): Single<ArticleListResponse>

    /**
     * Likes return no body, so the raw Response is emitted; with this wrapper, a non-2xx status
     * arrives as a value the caller must check rather than as an error.
     */
    @POST("articles/{id}/likes")
    fun addToFavorite(@Path("id") id: String): Observable<Response<Void>>

    @DELETE("articles/{id}/likes")
    fun removeFromFavorite(@Path("id") id: String): Observable<Response<Void>>

    // Videos
    @GET("cms/videos")
    fun getVideos(): Single<ArticleListResponse>

    // News
    @GET("cms/blogs")
    fun getNewsList(@Query("limit") limit: Int = 150,
                    @Query("sort") sort: String = "createdAt:desc"): Single<ArticleListResponse>

    @GET("cms/blogs/{id}")
    fun getNews(@Path("id") id: String): Single<BaseDataResponse<Article>>

    // Profile
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("articles/likes")
    fun getFavorites(): Single<ArticleListResponse>

    /**
     * Sends a single multipart part, and the reply parses as a bare list of Media rather than a
     * wrapped response.
     */
    @Multipart
    @POST("medias")
    fun upload(@Part part: MultipartBody.Part): Single<List<Media>>

    @GET("me")
    fun me(): Single<BaseUserResponse>

    /**
     * updateProfile and changePassword both PATCH "me" and differ only in body type; each replies
     * with a User inside BaseDataResponse.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @PATCH("me")
    fun updateProfile(@Body user: UpdateProfileRequest): Single<BaseDataResponse<User>>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @PATCH("me")
    fun changePassword(@Body password: UpdatePasswordRequest): Single<BaseDataResponse<User>>

    // Authentication
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("auth/login")
    fun login(@Body credential: LoginRequest): Single<BaseUserResponse>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("auth/register")
    fun register(@Body credential: RegisterRequest): Single<BaseUserResponse>

    /**
     * Completable ignores any reply body and signals only completion or error.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("auth/forgot-password")
    fun forgotPassword(@Body email: ForgotPasswordRequest): Completable

}
