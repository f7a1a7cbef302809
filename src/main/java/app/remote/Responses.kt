package app.remote

import retrofit2.Response

/** The HTTP response under a Retrofit response, read as a property. */
val <T> Response<T>.raw: okhttp3.Response get() = raw()

/** The decoded body of a Retrofit response, read as a property. */
val <T> Response<T>.body: T? get() = body()
