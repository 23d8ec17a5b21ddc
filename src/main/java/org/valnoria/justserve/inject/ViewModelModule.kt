/*
 * A Hilt module in ViewModelComponent that supplies a FusedLocationProviderClient and a
 * LocationManager, both obtained from the application Context. Neither provider has a scope
 * annotation, so Dagger calls the method again for each injection.
 */
package org.valnoria.justserve.inject

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Location services for the view models; each is looked up from the application context, so none keeps an
 * Activity alive.
 */
@Module
@InstallIn(ViewModelComponent::class)
class ViewModelModule {

    @Provides
    fun provideFuseLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideLocationManager(@ApplicationContext context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
