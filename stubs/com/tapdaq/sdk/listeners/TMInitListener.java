// PLACEHOLDER
package com.tapdaq.sdk.listeners;
public class TMInitListener { public void didInitialise() {} }
