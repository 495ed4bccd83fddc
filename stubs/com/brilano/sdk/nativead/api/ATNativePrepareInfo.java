package com.brilano.sdk.nativead.api;

/**
 * Stand-in for the mediation SDK (the adapters' host): how the host laid out a native ad's view.
 */
public class ATNativePrepareInfo {
}
