package com.draralor;

/**
 * Base of the app's global parameters.
 */
public class BaseGlobalParams {
}
