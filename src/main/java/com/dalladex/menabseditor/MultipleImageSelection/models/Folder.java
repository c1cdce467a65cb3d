/*
 * Plain holder that pairs a folder name with its image list; the list reference is stored as
 * passed, so later changes to that list show through the Folder.
 */
package com.dalladex.menabseditor.MultipleImageSelection.models;

import java.util.ArrayList;

/**
 * A gallery folder (bucket) and the pictures in it.
 */
public class Folder {
    public String name;
    public ArrayList<Image> images;

    public Folder(String name, ArrayList<Image> images) {
        this.name = name;
        this.images = images;
    }
}
