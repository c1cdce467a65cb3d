/*
 * Glide target that receives the chosen sticker bitmap and installs it as the editor's suit image.
 * Both outcomes clear the top image's colour filter, store the bitmap in spareBitmap, hide the
 * grid, reset the flip button, and set showBodyTint to true so the next flip tap shows the flipped
 * copy. On success the bitmap is resized to the editor's body width and height; on failure the
 * same resource is decoded directly at its own size.
 */
package com.dalladex.menabseditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.a_2;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class BodyBuilderEdit$StickerEditAdapter$1$1 extends CustomTarget<Bitmap> {

    final public BodyBuilderEdit$StickerEditAdapter$1 parent;
    /**
     * Drawable resource id that was requested; kept so the failure path can decode it without
     * Glide.
     */
    final public int identifier;

    /**
     * Nothing is released here; the bitmap handed over in onResourceReady stays referenced by
     * spareBitmap and the image view.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        this.parent.adapter.editor.binding.topimage.setColorFilter(null);
        // Fallback decode of the same resource with BitmapFactory; unlike the success path, no
        // resize to getBwidth and getBheight is applied.
        this.parent.adapter.editor.spareBitmap = BitmapFactory.decodeResource(this.parent.adapter.editor.getResources(), identifier);
        this.parent.adapter.editor.binding.topimage.setImageBitmap(this.parent.adapter.editor.spareBitmap);
        this.parent.adapter.editor.binding.relGrid.setVisibility(View.INVISIBLE);
        this.parent.adapter.editor.showBodyTint = true;
        a_2.y(this.parent.adapter.editor, R.color.ui_text_color, this.parent.adapter.editor.binding.flipText);
        this.parent.adapter.editor.binding.flipSuit.setImageResource(R.drawable.body_flip);
        a_2.x(this.parent.adapter.editor, R.color.ui_text_color, this.parent.adapter.editor.binding.flipSuit);
        a_2.y(this.parent.adapter.editor, R.color.ui_text_color, this.parent.adapter.editor.binding.bodySuitText);

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        this.parent.adapter.editor.binding.topimage.setColorFilter(null);
        // Resized to the editor's body size before storing, so later flips in BodyBuilderEdit$8
        // work on this scaled bitmap.
        this.parent.adapter.editor.spareBitmap = this.parent.adapter.editor.resizeImageToNewSize(resource, BodyBuilderEdit.getBwidth(this.parent.adapter.editor), BodyBuilderEdit.getBheight(parent.adapter.editor));
        this.parent.adapter.editor.binding.topimage.setImageBitmap(this.parent.adapter.editor.spareBitmap);
        this.parent.adapter.editor.binding.relGrid.setVisibility(View.INVISIBLE);
        this.parent.adapter.editor.showBodyTint = true;
        a_2.y(this.parent.adapter.editor, R.color.ui_text_color, this.parent.adapter.editor.binding.flipText);
        this.parent.adapter.editor.binding.flipSuit.setImageResource(R.drawable.body_flip);
        a_2.x(this.parent.adapter.editor, R.color.ui_text_color, this.parent.adapter.editor.binding.flipSuit);
        a_2.y(this.parent.adapter.editor, R.color.ui_text_color, this.parent.adapter.editor.binding.bodySuitText);

    }

    public BodyBuilderEdit$StickerEditAdapter$1$1(BodyBuilderEdit$StickerEditAdapter$1 parent, int identifier) {
        this.parent = parent;
        this.identifier = identifier;
    }
}
