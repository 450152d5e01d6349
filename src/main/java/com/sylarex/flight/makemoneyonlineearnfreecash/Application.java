package com.sylarex.flight.makemoneyonlineearnfreecash;

import unnamed.AppInitializer;
import unnamed.BaseApplication;

public class Application
        extends BaseApplication
{

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Runs after the base class setup and hands this application to the initializer.
        AppInitializer.with(this).initialize();
    }
}
