/*
 * Field annotation carrying text, kept at runtime for reflection.
 */
package com.brinorel.webrtc.trial.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Text(val text: String)
