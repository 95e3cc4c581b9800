package com.zalmevik.consumer.testutil;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** A test class that talks to the stand-in: one {@link StandIn} for all its tests. */
public abstract class WithStandIn {

    protected static StandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }
}
