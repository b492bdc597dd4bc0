package com.brinorel.webrtc.trial.base

/**
 * This works for simple trial that provides a single value for its key.
 */
abstract class SingleValueFieldTrial(name: String) : FieldTrial(name) {

    /**
     * @return specified string representation of this or null
     */
    internal abstract val value: String?

    override fun describe(): String {
        var describe = ""

        // The abstract property is read once into a local, so the null check smart-casts and the
        // check and the output use the same value.
        val value = this.value
        // Null or blank values such as "  " give "". Otherwise the result is "name/value/".
        if (!(value == null || value.isBlank())) {
            describe = "$name/$value/"
        }
        return describe
    }
}
