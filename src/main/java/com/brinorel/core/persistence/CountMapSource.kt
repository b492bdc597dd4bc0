package com.brinorel.core.persistence

/**
 * The stored counts an upload helper is built with; no code reads them yet.
 */
class CountMapSource<T>
