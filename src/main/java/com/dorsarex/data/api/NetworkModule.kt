/*
 * Wires the app's HTTP clients into Koin as three Retrofit instances. The main Retrofit is a
 * single; its client runs AuthInterceptor and then a body logger, and UserApi, DeviceApi and
 * SequenceApi are all created from it. The OAuth and pairing Retrofits are built by direct calls,
 * not through Koin, so each resolution of their APIs creates a new client. Base URLs come from
 * system properties with built-in defaults, except the pairing URL, which is fixed.
 */
package com.dorsarex.data.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

val networkModule = module {

    factory {
        AuthInterceptor(get(), get())
    }

    // Koin resolves the OkHttpClient factory once here, so every Retrofit-based API shares that
    // one client despite the factory scope.
    single {
        provideRetrofit(get())
    }

    factory {
        provideOkHttpClient(get())
    }

    // Calling provideRetrofitOAuth directly skips Koin, so each injection of OAuth2Api builds a
    // new OkHttpClient and Retrofit.
    factory {
        provideOAuthApi(provideRetrofitOAuth())
    }

    factory {
        providePairing(provideRetrofitPairing())
    }

    factory {
        provideUserApi(get())
    }

    factory {
        provideDeviceApi(get())
    }
    factory {
        provideDiffusionApi(get())
    }

}

/**
 * A system property of that name overrides the default URL, for example when switching
 * environments.
 */
fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
    Retrofit.Builder()
        .baseUrl(System.getProperty("dorsarex.api.url", "https://api.vendor.example/app/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

fun provideRetrofitOAuth(): Retrofit {
    val interceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) = Timber.d(message)
        })
    // HEADERS logs request and response headers but not bodies, and redactHeader masks the
    // Authorization value in those logs.
    interceptor.level = HttpLoggingInterceptor.Level.HEADERS
    interceptor.redactHeader("Authorization")
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).build()
    return Retrofit.Builder()
        .baseUrl(System.getProperty("dorsarex.oauth.url", "https://auth.vendor.example/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

fun provideRetrofitPairing(): Retrofit {
    val interceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) = Timber.d(message)
        })
    // This client logs full bodies, and no header is redacted.
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(interceptor);
    // Ask the pairing endpoint to close the connection after each request
    clientBuilder.addInterceptor(object : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            request =
                request.newBuilder().addHeader("Connection", "close").build()
            return chain.proceed(request)
        }
    })

    return Retrofit.Builder()
        .baseUrl("http://local/")


        .client(clientBuilder.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}


fun provideOkHttpClient(authInterceptor: AuthInterceptor): OkHttpClient {
    val interceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) = Timber.d(message)
        })
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    interceptor.redactHeader("Authorization")
    // Interceptors run in the order they are added, so the logger sees the request as changed by
    // authInterceptor.
    return OkHttpClient().newBuilder()
        .addInterceptor(authInterceptor)
        .addInterceptor(interceptor)
        .build()
}

fun providePairing(retrofit: Retrofit): PairingApi = retrofit.create(PairingApi::class.java)

fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

fun provideOAuthApi(retrofit: Retrofit): OAuth2Api = retrofit.create(OAuth2Api::class.java)

fun provideDeviceApi(retrofit: Retrofit): DeviceApi = retrofit.create(DeviceApi::class.java)

fun provideDiffusionApi(retrofit: Retrofit): SequenceApi = retrofit.create(SequenceApi::class.java)
