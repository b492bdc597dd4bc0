/*
 * Runtime retention is what lets AnnotatedFieldTrial find these keys on fields by reflection.
 */
package com.brinorel.webrtc.trial.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrialKey(val key: String)
