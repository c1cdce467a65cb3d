/*
 * Callback that receives a list position and the Folder at that position when an item is clicked.
 */
package com.dalladex.menabseditor.MultipleImageSelection.listeners;

import com.dalladex.menabseditor.MultipleImageSelection.models.Folder;

public interface FolderOnItemClickListener {
    void folderOnItemClick(int position, Folder folder);
}
