package com.pribenor.bollywoo.dialog;

/**
 * Receives the choice made in FilterDialogForMovies.
 */
public interface FilterDeleget {
    /**
     * A category row was tapped: its position in the dialog's data and its name.
     */
    void OnSelect(int index, String name);

    /**
     * A sub-category was checked: its category's position, its own position and its name.
     */
    void OnSelect2(int parentIndex, int index, String name);
}
