/*
 * Handles a tap on one adapter row by opening a borderless dialog that shows the same image. The
 * image is loaded again from the adapter's list at the stored position, with the same 8dp rounded,
 * non-oval corners as the row.
 */
package com.synetix.cp.adapter;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.makeramen.roundedimageview.RoundedImageView;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.synetix.cp.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

final class ImageClickListener implements View.OnClickListener {
   final ImageAdapter adapter;
   final int position;
   ImageClickListener(ImageAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      final AlertDialog dialog = new AlertDialog.Builder(ImageAdapter.getContext(this.adapter)).create();
      View container = LayoutInflater.from(ImageAdapter.getContext(this.adapter)).inflate(R.layout.dialog_image, null);
      dialog.setView(container);
      // The title feature has to be requested before show() installs the dialog's content, because
      // requesting it after the content is added throws.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // The transparent window background leaves only the rounded image visible, without the
      // default dialog frame.
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      dialog.show();
      // This lookup comes after show(), since an AlertDialog builds its content view when shown
      // and findViewById returns null before then.
      RoundedImageView imgLarge = dialog.findViewById(R.id.img_large);
      Transformation options = new RoundedTransformationBuilder()
            .cornerRadiusDp(8f)
            .oval(false)
            .build();
      Picasso.with(ImageAdapter.getContext(this.adapter))
            .load(ImageAdapter.getImageList(this.adapter).get(this.position))
            .fit()
            .transform(options)
            .into(imgLarge);
   }
}
