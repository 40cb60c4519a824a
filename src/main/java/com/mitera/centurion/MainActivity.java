/*
 * An Android activity with no code of its own; all its behaviour is inherited from Capacitor's
 * BridgeActivity.
 */
package com.mitera.centurion;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
