package com.brinorel.core.persistence

/**
 * Keeps which onboarding hints were shown; the conversation screen holds one, and no code calls
 * it yet.
 */
class OnboardingHelper
