/*
 * Callback contract for a dialog's positive-button click.
 */
package com.selbenex.almatsurat;

import android.content.DialogInterface;

public interface DialogClickInterface {

	public void onClickPositiveButton(DialogInterface dialog, int which);

}
