/*
 * Field annotation kept at runtime, so reflection can read its value.
 */
package com.brinorel.webrtc.trial.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Label(val value: String)
