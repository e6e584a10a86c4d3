package com.zenridor.minecraftsupermods;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps itself so that code without a context (ErrorController) can reach one.
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
