/*
 * Declares a final class whose only static method, run, returns without any effect.
 */
package io.dcloud.support;

public final class OutlineHelper {
    public static void run() {
    }
}
