package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search SDK's GeocodeResult (address to point); the code runs no such search, it
 * only implements the listener method that takes it.
 */
public class GeocodeResult {
}
