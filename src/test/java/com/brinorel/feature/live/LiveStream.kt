package com.brinorel.feature.live

import com.brinorel.feature.live.streaming.StreamingConnector

/**
 * The stream that a presenter was given by the component.
 */
fun streamOf(presenter: Any): StreamingConnector =
    presenter.javaClass.declaredFields.first { it.type == StreamingConnector::class.java }
        .apply { isAccessible = true }.get(presenter) as StreamingConnector
