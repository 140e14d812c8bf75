/*
 * Builds a location data source backed by the location DAO of the shared database singleton.
 */
package com.prilatec.owp.db;

import android.content.Context;

public class Injection {
    public static ILocationDataSource provideLocationDataSource(Context context){
        WeatherDatabase database = WeatherDatabase.getInstance(context);
        return new LocationDataSource(database.locationDao());
    }
}
