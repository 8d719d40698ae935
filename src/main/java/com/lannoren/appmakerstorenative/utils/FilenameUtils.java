package com.lannoren.appmakerstorenative.utils;

public class FilenameUtils {

    /**
     * The text after the last dot, e.g. "jpg" for "photo.jpg"; empty when there is none.
     */
    public static String getExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }
}
