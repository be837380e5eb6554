/*
 * Starts Koin once when the application is created. The Android context is registered before the
 * module list, so definitions that call androidContext() can resolve it. appModule adds a
 * Preferences singleton and one shared Picasso instance beside the network and repository modules.
 */
package com.dorsarex

import android.app.Application
import com.dorsarex.data.api.networkModule
import com.dorsarex.data.datasource.Preferences
import com.dorsarex.domain.repository.OAuthModule
import com.dorsarex.domain.repository.deviceModule
import com.dorsarex.domain.repository.diffusionModule
import com.dorsarex.domain.repository.pairingModule
import com.dorsarex.domain.repository.sequenceModule
import com.dorsarex.domain.repository.userModule
import com.squareup.picasso.Picasso
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

val appModule = module {
    // Koin resolves the Preferences constructor argument from the registered definitions, so its
    // type must come from one of the listed modules or from androidContext.
    single { Preferences(get()) }
    single { Picasso.Builder(androidContext()).build() }
}

class DorsarexApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@DorsarexApplication)
            modules(
                listOf(
                    appModule, networkModule, deviceModule, diffusionModule, OAuthModule,
                    pairingModule, sequenceModule, userModule
                )
            )
        }
    }
}
