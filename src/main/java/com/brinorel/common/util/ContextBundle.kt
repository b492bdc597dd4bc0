package com.brinorel.common.util

import android.content.Context

/**
 * The application context, as ContextModule hands it to the screens.
 */
class ContextBundle(val context: Context)
