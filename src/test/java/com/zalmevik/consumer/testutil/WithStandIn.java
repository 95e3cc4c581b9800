package com.zalmevik.consumer.testutil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;

/** A test class that talks to the stand-in: one {@link StandIn} for all its tests, and the {@link Screens} rule. */
public abstract class WithStandIn {

    protected static StandIn server;

    @Rule
    public final Screens screens = new Screens();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }
}
