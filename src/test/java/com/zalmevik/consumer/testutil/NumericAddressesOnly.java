package com.zalmevik.consumer.testutil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;

/**
 * Robolectric's InetAddressUtils parses a host name by resolving it, so the OSS SDK took the resolvable
 * oss.example for an IP address (path-style URL, null Host header); a device parses numbers only.
 * Every test and AppRun get it from robolectric.properties.
 */
@Implements(className = "libcore.net.InetAddressUtils", minSdk = 29, isInAndroidSdk = false)
public class NumericAddressesOnly {
    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        try {
            return address.matches("[\\d.]+|.*:.*") ? InetAddress.getByName(address) : null;
        } catch (java.net.UnknownHostException e) {
            return null;
        }
    }
}
