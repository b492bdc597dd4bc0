package com.brinorel.common.data

import androidx.annotation.BoolRes

interface ResourceResolver {
    fun getBoolean(@BoolRes id: Int): Boolean
}
