/*
 * Callback that receives a list position and the Image at that position when an item is clicked.
 */
package com.dalladex.menabseditor.MultipleImageSelection.listeners;

import com.dalladex.menabseditor.MultipleImageSelection.models.Image;

public interface ImageOnItemClickListener {
    void imageOnItemClick(int position, Image image);
}
