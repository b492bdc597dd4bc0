package com.brinorel.logger.sysmon

/**
 * The backend's native logger API (Retrofit). No operation of it is called yet.
 */
interface NativeLoggerApi
