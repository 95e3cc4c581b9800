package com.zalmevik.consumer.app;

/**
 * The app's own failure. Unchecked, so the many "throws AppException" / "catch (AppException e)"
 * around code that never raises it still compile.
 */
public class AppException extends RuntimeException {
}
