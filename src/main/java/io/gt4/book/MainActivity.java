/*
 * Declares an Android activity that takes all its behavior, unchanged, from Capacitor's
 * BridgeActivity.
 */
package io.gt4.book;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity { }
