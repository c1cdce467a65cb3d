/*
 * Click handler for one sticker cell. It records the index with setImageCount, resolves the
 * drawable named by categoryPrefix followed by the index, and has Glide load it into a target that
 * installs it in the editor.
 */
package com.dalladex.menabseditor;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Loads the selected sticker drawable into the editor
 */
class BodyBuilderEdit$StickerEditAdapter$1 implements View.OnClickListener {

    final public BodyBuilderEdit.StickerEditAdapter adapter;
    final public int index;


    public BodyBuilderEdit$StickerEditAdapter$1(BodyBuilderEdit.StickerEditAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {

        BodyBuilderEdit.setImageCount(this.adapter.editor, this.index);
        // The name is prefix plus index, so a prefix "a" with index 3 gives "a3"; getIdentifier
        // returns 0 when no drawable has that name.
        final int identifier = this.adapter.editor.getApplicationContext().getResources().getIdentifier(this.adapter.editor.categoryPrefix + this.index, "drawable", this.adapter.editor.getApplicationContext().getPackageName());
        Glide.with(this.adapter.editor)
                .asBitmap().load(identifier)
                .into(new BodyBuilderEdit$StickerEditAdapter$1$1(this, identifier));
    }
}
