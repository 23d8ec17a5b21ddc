/*
 * Base for bottom-sheet dialogs that open fully expanded: the created dialog gets a show listener
 * that sets its sheet behaviour to STATE_EXPANDED.
 */
package org.valnoria.justserve.ui.widget.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class FullScreenBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The safe cast makes this a no-op when the fragment's dialog is not a
            // BottomSheetDialog.
            setOnShowListener {
                (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
