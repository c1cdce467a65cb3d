/*
 * Turns a list of MenuInfo into tappable tiles for a RecyclerView, reporting each tap as an
 * adapter position. Each tile is built in code as a vertical stack of an icon over a white
 * caption. The list is kept by reference, so getItemCount and binding always read its current
 * contents. The click listener is read at tap time, so it can be set before or after tiles are
 * bound.
 */
package com.dalladex.menabseditor.bodyshape.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.menabseditor.bodyshape.controls.MenuInfo;

import java.util.ArrayList;

/**
 * The tool strip of the body-shape screen: one icon with its title per MenuInfo. A tap reports
 * the position to the OnItemClickListener.
 */
public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Not copied: changes to the caller's list show up here, and the RecyclerView must be told of
     * them through the adapter's notify methods.
     */
    private final ArrayList<MenuInfo> items;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public MainMenuAdapter(ArrayList<MenuInfo> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are given in dp and turned into pixels by the screen density; at density 2 the
        // padding becomes 20 px and the icon 80 x 80 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        int pad = (int) (10 * density);
        item.setPadding(pad, pad, pad, pad);
        // RecyclerView.LayoutParams is used because the tile becomes a direct child of the
        // RecyclerView.
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        int size = (int) (40 * density);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        item.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item, icon, title);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        MenuInfo info = items.get(position);
        holder.icon.setImageResource(info.iconResource);
        holder.title.setText(info.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time, so
                // a tile that has moved reports where it is now. NO_POSITION, which a tile being
                // removed can return, is dropped.
                int at = holder.getAdapterPosition();
                if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(at);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ViewHolder(View itemView, ImageView icon, TextView title) {
            super(itemView);
            this.icon = icon;
            this.title = title;
        }
    }
}
