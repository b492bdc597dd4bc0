package com.brinorel.webrtc.trial.base

import com.brinorel.common.util.AppLogger
import com.brinorel.webrtc.trial.annotation.TrialKey

/**
 * This works for trial with key-val pairs, which are defined by annotation [TrialKey].
 * @param name Trial key.
 */
abstract class AnnotatedFieldTrial(name: String) : FieldTrial(name) {

    /**
     * @return string representation of this in format of "name/k1:v1,k2:v2..../", or empty if there are no pairs
     */
    override fun describe(): String {
        // Reflection runs again on every describe() call, so the result reflects the field values
        // at that moment.
        val collectFieldTrials = collectFieldTrials()

        var describe = ""
        // An empty map gives "" rather than "name//".
        if (!collectFieldTrials.isEmpty()) {
            describe = "$name/"
            val iterator = collectFieldTrials.entries.iterator()
            // do-while is safe here because the map was checked to be non-empty, so the first
            // next() cannot fail.
            do {
                val entry = iterator.next()
                // Values come from toString(). For example, name "T" with fps=30 and hd=true gives
                // "T/fps:30,hd:true/".
                describe += "${entry.key}:${entry.value}"
                if (iterator.hasNext()) {
                    describe += ","
                }
            } while (iterator.hasNext())
            describe += "/"
        }

        return describe
    }

    /**
     * Find the [TrialKey] labeled fields that have a non-null value.
     * Get the key-value.
     * @return Map with key-value pairs
     */
    open fun collectFieldTrials(): Map<String, String> {
        // This includes superclass fields, so annotated properties declared in base classes count
        // as well.
        val allDeclaredField = javaClass.collectDeclaredFields()
        val annotatedFields = allDeclaredField.filter {
            it.isAnnotationPresent(TrialKey::class.java)
        }
        // A null field means "not set" and is left out of the trial string altogether.
        val validAnnotatedFields = annotatedFields.filter {
            // Private backing fields need setAccessible(true). The previous flag is restored even
            // if get() throws.
            val saveAccessibility = it.isAccessible
            val value: Any?
            try {
                it.isAccessible = true
                value = it.get(this)
            } finally {
                it.isAccessible = saveAccessibility
            }
            value != null
        }
        val keyValPair = validAnnotatedFields.map {
            // Non-null is guaranteed because annotatedFields kept only fields that carry TrialKey.
            val trialKey = it.getAnnotation(TrialKey::class.java)!!
            val key = trialKey.key

            val saveAccessibility = it.isAccessible
            val value: String
            try {
                it.isAccessible = true
                // The field is read a second time. If it became null after the filter step, !!
                // throws NullPointerException.
                value = it.get(this)!!.toString()
            } finally {
                it.isAccessible = saveAccessibility
            }
            key to value
        }

        // With duplicate keys, toMap keeps the last pair, so a superclass field wins over a
        // subclass field with the same key. Pair order follows getDeclaredFields, which the JVM
        // does not specify.
        val fieldTrialMap = keyValPair.toMap()

        // Every describe() call logs all collected keys and values.
        AppLogger.log(javaClass.simpleName, "FieldTrialMap: $fieldTrialMap")
        return fieldTrialMap
    }
}
