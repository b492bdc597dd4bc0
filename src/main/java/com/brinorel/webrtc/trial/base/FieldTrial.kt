package com.brinorel.webrtc.trial.base

/**
 * This class present a field trial.
 * Has overridden toString(), that should give the trial string.
 */
abstract class FieldTrial(val name: String) {

    /**
     * @return  trial string in the form "name/data/", or empty
     */
    abstract fun describe(): String

    /**
     * String templates and concatenation of a trial give its trial string, which may be empty.
     */
    override fun toString(): String {
        return describe()
    }
}
