/*
 * Supplies the SharedApp passed at construction as the app-wide Context, bound once under
 * @ForApplication; library = true allows the binding to go unused.
 */
package com.dordavia.modules;

import android.content.Context;

import com.dordavia.modules.decorations.ForApplication;
import com.dordavia.shopyourway.SharedApp;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(library = true)
public class AndroidModule {
    private final SharedApp application;

    public AndroidModule(SharedApp application) {
        this.application = application;
    }

    /** Provide the application level context. */
    @Provides @Singleton @ForApplication Context provideApplicationContext() { return application; }
}
