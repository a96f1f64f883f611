/*
 * Builds its content in onCreate: it inflates dialog_credit_discovery, binds it through
 * DataBinderMapper as an ActionBarBinding and keeps it in binding. The action button dismisses the
 * dialog through CreditDialogCloseAction.
 */
package com.music.audioplayer.playmp3music.ui.dialog.others

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.binding.DataBinderMapper
import app.databinding.ActionBarBinding
import com.music.audioplayer.playmp3music.R

/** The recogniser's credit dialog (dialog_credit_discovery): its title shows the remaining credits, its button closes it. */
class CreditDialog(context: Context) : Dialog(context) {
    /**
     * Null until onCreate has run, which happens the first time the dialog is shown.
     */
    var binding: ActionBarBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = layoutInflater.inflate(R.layout.dialog_credit_discovery, null, false)
        val b = DataBinderMapper.bindLayout(R.layout.dialog_credit_discovery, view) as ActionBarBinding
        binding = b
        setContentView(b.root)
        b.actionButton.setOnClickListener { CreditDialogCloseAction(this).invoke() }
    }
}
