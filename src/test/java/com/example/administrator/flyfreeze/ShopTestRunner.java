package com.example.administrator.flyfreeze;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubs.server.ShopServer;

/**
 * Runs the tests under Robolectric against the shop server stand-in, started once per test JVM before
 * the app's classes read the settings. The server and this class stay outside Robolectric's sandboxes,
 * so every test sees the same server.
 */
public class ShopTestRunner extends RobolectricTestRunner {

    public static final ShopServer SERVER = ShopServer.start(0);

    static {
        String url = "http://127.0.0.1:" + SERVER.port();
        System.setProperty("flyfreeze.url", url);
        System.setProperty("flyfreeze.mapurl", url);
    }

    public ShopTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                .doNotAcquireClass(ShopTestRunner.class)
                .build();
    }
}
