package com.brinorel.common.mvp

/**
 * An error a view may show.
 */
class ViewError(val message: String)
