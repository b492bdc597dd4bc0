/*
 * Exposes one feature switch, for the security keyboard checker.
 */
package com.brinorel.common.util

interface FeatureFlagProvider {
    fun isSecurityKeyboardCheckerEnabled(): Boolean
}
