/*
 * Application entry point that, on creation, publishes itself as a static singleton, gives
 * ScreenConfig a ConfigProvider built on itself, then initialises the repository provider.
 */
package com.valvivex.florist;

import androidx.multidex.MultiDexApplication;

import app.data.RepositoryProvider;

import config.ConfigProvider;

import support.screen.adapt.config.core.ScreenConfig;

public final class QYFApplication extends MultiDexApplication {
    public static QYFApplication INSTANCE;

    /**
     * Returns null until onCreate has run, because INSTANCE is only assigned there.
     */
    public static final QYFApplication getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        ScreenConfig.configProvider = new ConfigProvider(this);
        RepositoryProvider.INSTANCE.init();
    }
}
