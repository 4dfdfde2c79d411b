package com.taltaro.milinea.helpers

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.taltaro.milinea.R
import com.valviria.extensions.core.runOnUiThread
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Clase encargada de manejar dialogos en la aplicación.
 */
object AlertDialogHelper : DialogInterface.OnDismissListener {

    /**
     * A single flag, not a count. Any dialog from this helper sets it, and the first dismissal
     * clears it, even if another of these dialogs is still open.
     */
    private var isAnyDialogShowing = false

    /**
     * Dialogo general con mensaje dado.
     * @param context contexto.
     * @param message mensaje (R id).
     */
    fun showGeneralAlertDialog(context: Context?, message: Int) {
        newDialog(context) { builder ->
            builder.setMessage(message)
            // cancel() also dismisses the dialog, so onDismiss runs and clears the flag.
            builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.cancel() }
            // With this off, back and outside taps cannot close the dialog; only the OK button
            // can.
            builder.setCancelable(false)
            builder.setOnDismissListener(this)
            builder.show()
        }
    }


    /**
     * Dialogo general con mensaje dado.
     * @param context contexto.
     * @param message mensaje.
     */
    fun showGeneralAlertDialog(context: Context, message: String) {
        newDialog(context) { builder ->
            builder.setMessage(message)
            builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.cancel() }
            builder.setCancelable(false)
            builder.setOnDismissListener(this)
            builder.show()
        }
    }


    /**
     * Dialogo general con mensajes personalizados.
     * @param context contexto.
     * @param title titulo (R id).
     * @param message mensaje. (R id).
     * @param positiveButton boton positivo. (R id).
     * @param negativeButton boton negativo. (R id).
     * @param neutralButton botón neutral. (R id).
     * @param buttonClicked callback para el botón clickeado.
     */
    fun showGeneralAlertDialog(
        context: Context, title: Int, message: Int,
        positiveButton: Int, negativeButton: Int, neutralButton: Int,
        buttonClicked: (DialogButton) -> Unit
    ) {
        newDialog(context) { builder ->
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(positiveButton) { _, _ -> buttonClicked(DialogButton.Accept) }
            builder.setNegativeButton(negativeButton) { _, _ -> buttonClicked(DialogButton.Cancel) }
            builder.setNeutralButton(neutralButton) { _, _ -> buttonClicked(DialogButton.Neutral) }
            // This dialog is cancelable, so back or an outside tap closes it without calling
            // buttonClicked. In that case the caller receives no DialogButton at all.
            builder.setCancelable(true)
            builder.setOnDismissListener(this)
            builder.show()
        }
    }


    /**
     * Dialogo general con mensaje de boton y mensaje de alerta dado.
     * @param context contexto.
     * @param message mensaje (R id).
     * @param callback callback para cuando se presiona el botón aceptar.
     */
    fun showGeneralAlertDialog(context: Context, message: Int, callback: () -> Unit) {
        newDialog(context) { builder ->
            builder.setMessage(message)
            // AlertDialog buttons dismiss the dialog after their click handler, so onDismiss still
            // runs after callback.
            builder.setPositiveButton(R.string.ok) { _, _ -> callback() }
            builder.setCancelable(false)
            builder.setOnDismissListener(this)
            builder.show()
        }
    }


    /**
     * Dialogo general con mensaje de boton y mensaje de alerta dado.
     * @param context contexto.
     * @param message mensaje.
     * @param callback callback para cuando se presiona el botón aceptar.
     */
    fun showGeneralAlertDialogString(
        context: Context, message: String, callback: (DialogButton) -> Unit
    ) {

        // This bypasses newDialog: there is no null check, no hop to the UI thread, and the flag
        // is not set. It must be called on the main thread.
        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)

        // Set the alert dialog message
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok) { _, _ -> callback(DialogButton.Accept) }
        builder.setCancelable(false)
        builder.setOnDismissListener(this)

        // Create the alert dialog
        val ad = builder.create()
        // getButton returns null until the dialog has been created, so show() has to come before
        // the button is tinted.
        ad.show()
        ad.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            context.getColor(
                R.color.blue_guagua
            )
        )

    }


    /**
     * Dialogo general con mensaje de boton y mensaje de alerta dado.
     * @param context contexto.
     * @param message mensaje.
     * @param callback callback para cuando se presiona el botón aceptar.
     */
    fun showGeneralAlertDialog(context: Context, message: String, callback: () -> Unit) {
        newDialog(context) { builder ->
            builder.setMessage(message)
            builder.setPositiveButton(R.string.ok) { _, _ -> callback() }
            builder.setCancelable(false)
            builder.setOnDismissListener(this)
            builder.show()
        }
    }


    /**
     * Dialogo general con mensaje de boton y mensaje de alerta dado.
     * @param context contexto.
     * @param title titulo (R id).
     * @param message mensaje (R id).
     * @param callback callback para cuando se presiona el botón aceptar.
     */
    fun showGeneralWithTitleAlertDialog(
        context: Context, title: Int, message: Int,
        callback: () -> Unit
    ) {

        // Like showGeneralAlertDialogString, this builds the dialog directly, so it must run on
        // the main thread with a live context.
        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)

        // Set the alert dialog title and message
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok) { _, _ -> callback() }
        builder.setCancelable(false)
        builder.setOnDismissListener(this)

        // Create the alert dialog
        val alertDialog = builder.create()
        alertDialog.show()
        // Tinting happens after show(), because the button view does not exist before that.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            context.getColor(R.color.blue_guagua)
        )

    }


    /**
     * Diálogo general con mensaje y botones de acepto o cancelo.
     * @param context contexto.
     * @param message mensaje.
     * @param buttonClicked callback para realizar com boton es presionado.
     */
    fun showAcceptCancelAlertDialog(
        context: Context?, message: Int,
        buttonClicked: (DialogButton) -> Unit
    ) {
        newDialog(context) { builder ->
            builder.setMessage(message)
            builder.setPositiveButton(R.string.yes_text) { _, _ -> buttonClicked(DialogButton.Accept) }
            builder.setNegativeButton(R.string.no_text) { _, _ -> buttonClicked(DialogButton.Cancel) }
            builder.setCancelable(false)
            builder.setOnDismissListener(this)
            builder.show()
        }
    }

    /**
     * Diálogo general con mensaje y botones de acepto o cancelo.
     * @param context contexto.
     * @param message mensaje.
     * @param buttonClicked callback para realizar com boton es presionado.
     */
    fun showAcceptCancelAlertDialogCreate(
        context: Context?, message: Int,
        buttonClicked: (DialogButton) -> Unit
    ) {
        // A null context is not skipped here as it is in newDialog, so callers must pass a
        // non-null one.
        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.yes_text) { _, _ -> buttonClicked(DialogButton.Accept) }
        builder.setNegativeButton(R.string.no_text) { _, _ -> buttonClicked(DialogButton.Cancel) }
        builder.setCancelable(false)
        builder.setOnDismissListener(this)
        val dialog = builder.create()

        dialog.show()

        // Both buttons are tinted after show(), when getButton can return them.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            context!!.getColor(R.color.blue_guagua)
        )

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            context.getColor(R.color.blue_guagua)
        )
    }

    /**
     * Diálogo general con mensaje y botones de acepto o cancelo.
     * @param context contexto.
     * @param message mensaje.
     * @param buttonClicked callback para realizar com boton es presionado.
     */
    fun showAcceptYesNoAlertDialog(
        context: Context?, message: Int,
        buttonClicked: (DialogButton) -> Unit
    ) {
        newDialog(context) { builder ->
            builder.setMessage(message)
            builder.setPositiveButton(R.string.yes_text) { _, _ -> buttonClicked(DialogButton.Accept) }
            builder.setNegativeButton(R.string.no_text) { _, _ -> buttonClicked(DialogButton.Cancel) }
            builder.setCancelable(false)
            builder.setOnDismissListener(this)
            builder.show()
        }
    }


    /**
     * Dialogo que muestra un mensaje y botones de retry y cancel.
     * @param context contexto.
     * @param message mensaje (R id).
     * @param buttonClicked callback para realizar com boton es presionado.
     */
    fun showRetryCancelAlertDialog(
        context: Context?, message: Int,
        buttonClicked: (DialogButton) -> Unit
    ) {
        newDialog(context) { builder ->
            builder.setMessage(message)
            builder.setPositiveButton(R.string.retry) { _, _ -> buttonClicked(DialogButton.Accept) }
            builder.setNegativeButton(R.string.cancel) { _, _ -> buttonClicked(DialogButton.Cancel) }
            builder.setCancelable(false)
            builder.setOnDismissListener(this)
            builder.show()
        }
    }


    /**
     * Constructor del dialogo.
     * @param context contexto.
     * @param builder acciones para configurar el dialogo.
     */
    private fun newDialog(context: Context?, builder: (AlertDialog.Builder) -> Unit) {
        // A null context shows nothing, so no button callback will ever run. The configuration is
        // posted through runOnUiThread, so callers may invoke these methods from any thread.
        if (context != null) {
            runOnUiThread {
                // This is set before the dialog exists; it goes back to false only through
                // onDismiss, which every method registers.
                isAnyDialogShowing = true
                builder(AlertDialog.Builder(context, R.style.AlertDialogCustom))
            }
        }
    }

    /**
     * Constructor del dialogo material.
     * @param context contexto.
     * @param builder acciones para configurar el dialogo.
     */
    private fun newMaterialDialog(
        context: Context?,
        builder: (MaterialAlertDialogBuilder) -> Unit
    ) {
        if (context != null) {
            runOnUiThread {
                isAnyDialogShowing = true

                val alertDialog = AlertDialog.Builder(context, R.style.AlertDialogCustom).create()
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    context.getColor(
                        R.color.blue_guagua
                    )
                )

            }
        }
    }

    /** Evento por realizar cuando el dialogo se cierra. */
    override fun onDismiss(dialog: DialogInterface?) {
        // Dismissal of any dialog that registered this listener lands here.
        isAnyDialogShowing = false
    }

}
