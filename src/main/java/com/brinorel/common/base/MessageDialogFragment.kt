/*
 * Shows a one-button alert whose title and message are kept in the fragment's arguments, so the
 * framework can recreate it through the empty constructor.
 */
package com.brinorel.common.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brinorel.influencery.R

/**
 * A message with a title and an OK button, kept across recreation in its arguments.
 */
class MessageDialogFragment() : DialogFragment() {

    /**
     * Only this constructor fills the arguments; a fragment built with the empty one fails in
     * onCreateDialog, where requireArguments throws.
     */
    constructor(title: String, message: String) : this() {
        arguments = Bundle().apply {
            putString(ARG_TITLE, title)
            putString(ARG_MESSAGE, message)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.DefaultAlertDialog)
            .setTitle(requireArguments().getString(ARG_TITLE))
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setPositiveButton(R.string.alert_ok_button, null)
            .create()

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
    }
}
