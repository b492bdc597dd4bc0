/*
 * Gathers every field a class declares, static and private included, then those of each superclass
 * in turn.
 */
package com.brinorel.webrtc.trial.base

import java.lang.reflect.Field

internal fun Class<*>.collectDeclaredFields(): List<Field> {
    val allDeclaredField = arrayListOf<Field>()
    val declaredFields = this.declaredFields
    allDeclaredField.addAll(declaredFields)

    val superClass = this.superclass
    // Recursion ends at a null superclass, for example at Object, so QualityScalerSettings yields
    // its own fields first, then AnnotatedFieldTrial's, then FieldTrial's.
    if(superClass != null){
        allDeclaredField.addAll(superClass.collectDeclaredFields())
    }
    return allDeclaredField
}
