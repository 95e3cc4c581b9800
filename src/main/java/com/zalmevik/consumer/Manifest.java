/*
 * Permission name constants grouped in a nested permission class, so each name is read as
 * Manifest.permission.X; the push-message entries include a permission segment that the ACCS and
 * AGOO entries lack.
 */
package com.zalmevik.consumer;

/**
 * Each permission name starts with the application id, com.zalmevik.consumer.
 */
public final class Manifest {
    public static final class permission {
        public static final String ACCS = "com.zalmevik.consumer.ACCS";
        public static final String AGOO = "com.zalmevik.consumer.AGOO";
        public static final String MIPUSH_RECEIVE = "com.zalmevik.consumer.permission.MIPUSH_RECEIVE";
        public static final String RECEIVE_MSG = "com.zalmevik.consumer.permission.RECEIVE_MSG";
    }
}
