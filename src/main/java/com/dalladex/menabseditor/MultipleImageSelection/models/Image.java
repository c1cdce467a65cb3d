/*
 * Plain holder with three public fields set by the constructor and freely changeable afterwards;
 * no checks are made on id, name or path.
 */
package com.dalladex.menabseditor.MultipleImageSelection.models;

/**
 * One picture of the device gallery: its MediaStore id, file name and path.
 */
public class Image {
    public long id;
    public String name;
    public String path;

    public Image(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }
}
