package com.brinorel.common.data

import android.content.Context
import io.paperdb.Book
import io.paperdb.Paper

/**
 * The app's Paper storage, opened once for the process.
 */
class LocalStore(context: Context) {

    init {
        Paper.init(context)
    }

    fun book(): Book = Paper.book()
}
