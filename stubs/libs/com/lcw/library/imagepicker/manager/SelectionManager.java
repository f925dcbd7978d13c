package com.lcw.library.imagepicker.manager;

import java.util.ArrayList;

/**
 * Stand-in for the image picker library (com.lcw.library.imagepicker), which no registry serves:
 * the paths picked so far, at most maxCount of them.
 */
public class SelectionManager {
    private static final SelectionManager INSTANCE = new SelectionManager();

    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public int maxCount = 1;

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    /** Picks or unpicks path; false when it would go past maxCount. */
    public boolean toggleSelection(String path) {
        if (selectedPaths.remove(path)) {
            return true;
        }
        if (selectedPaths.size() >= maxCount) {
            return false;
        }
        return selectedPaths.add(path);
    }
}
