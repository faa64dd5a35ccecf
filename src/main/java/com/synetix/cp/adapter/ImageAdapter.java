/*
 * Shows a list of image resource ids in a RecyclerView, loading each into a rounded image with
 * Picasso, and opens a larger copy in a dialog when one is tapped. onBindViewHolder loads the
 * image and attaches an ImageClickListener that holds this adapter and the row's position. That
 * listener reads the context and list back through the two static accessors. The adapter keeps the
 * caller's list reference, not a copy, so later edits to that list are what the rows and the
 * dialog read.
 */
package com.synetix.cp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.synetix.cp.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
   private final Context context;
   /**
    * Both getItemCount and both image loads index into this list, so it must not be null and its
    * elements must not be null.
    */
   private final ArrayList<Integer> imageList;

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private LinearLayout mainLayout;
      private RoundedImageView imageView;

      public final RoundedImageView getImageView() {
         return this.imageView;
      }

      public ViewHolder(View view) {
         super(view);
         this.imageView = view.findViewById(R.id.iv_sound);
         this.mainLayout = view.findViewById(R.id.lly_main);
      }
   }

   public ImageAdapter(Context context, ArrayList<Integer> image_list) {
      super();
      this.context = context;
      this.imageList = image_list;
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row itself; the parent is passed only
      // so the layout's root params are resolved against it.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
      return new ViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return imageList.size();
   }

   @Override
   public void onBindViewHolder(ImageAdapter.ViewHolder holder, final int position) {
      // Each bind builds a rounded, non-oval transformation with an 8dp corner radius, matching the
      // enlarged image in ImageClickListener.
      Transformation options = new RoundedTransformationBuilder()
            .cornerRadiusDp(8f)
            .oval(false)
            .build();
      // Items are boxed Integers used as the image source id; a null element would throw on
      // unboxing.
      Picasso.with(this.context)
            .load(imageList.get(position))
            .fit()
            .transform(options)
            .into(holder.getImageView());
      // The tag is set on the bound row's view.
      holder.itemView.setTag(position);
      // The listener keeps the position from this bind, and the dialog looks up the image at that
      // index when the tap happens.
      holder.getImageView().setOnClickListener(new ImageClickListener(this, position));
   }

   /**
    * ImageClickListener reads the adapter's private context through this and getImageList, passing
    * the adapter in explicitly.
    */
   public static final Context getContext(ImageAdapter adapter) {
      return adapter.context;
   }

   public static final ArrayList<Integer> getImageList(ImageAdapter adapter) {
      return adapter.imageList;
   }
}
