/*
 * Keeps a reference to the VIP activity as an image-dialog listener; it declares no methods beyond
 * its constructor.
 */
package app.ui.callback;

import com.yz.android.dida.dialog.ImageDialog;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

public final class ImageDialogListener implements ImageDialog.ImageDialogListener {

	public final ByteMyVipActivity activity;

	public ImageDialogListener(ByteMyVipActivity activity) {
		this.activity = activity;
	}


}
