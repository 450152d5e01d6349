/*
 * Runs the shared app setup once through AppInitializer when the application process is created.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash;

import unnamed.AppInitializer;

public class Application
        extends android.app.Application
{

    @Override
    public void onCreate()
    {
        super.onCreate();
        AppInitializer.with(this).initialize();
    }
}
