package com.zenverio.smartpiano.api;

/**
 * NetworkModule's name for the cache interceptor (added as interceptor and network interceptor).
 */
public class HeaderInterceptor extends CacheInterceptor {
}
