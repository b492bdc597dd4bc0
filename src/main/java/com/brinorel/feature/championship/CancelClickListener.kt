/*
 * Dialog click listener that does nothing on click.
 */
package com.brinorel.feature.championship

import android.content.DialogInterface

internal object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
