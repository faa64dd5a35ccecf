/*
 * Feeds the drawer's RecyclerView from two parallel arrays, so the row at position n shows
 * icons[n] over titles[n]. Each row is inflated from item_menu, and ViewHolder looks up its two
 * views once, so binding only sets the picture and the text.
 */
package com.synetix.cp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetix.cp.R;

/** The drawer's menu: a row per index, the icon over its title. */
public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
   private final int[] icons;
   private final String[] titles;

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private final ImageView icon;
      private final TextView title;

      public ViewHolder(View view) {
         super(view);
         icon = view.findViewById(R.id.menu_icon);
         title = view.findViewById(R.id.menu_title);
      }
   }

   public MenuAdapter(int[] icons, String[] titles) {
      this.icons = icons;
      this.titles = titles;
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false));
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      holder.icon.setImageResource(icons[position]);
      holder.title.setText(titles[position]);
   }

   @Override
   public int getItemCount() {
      // The count comes from titles alone, so icons must be at least as long; otherwise
      // onBindViewHolder runs past the end of icons.
      return titles.length;
   }
}
