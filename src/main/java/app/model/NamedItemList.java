/*
 * Holds a mutable title and a final raw ArrayList of items that starts empty.
 */
package app.model;

import java.util.ArrayList;

public final class NamedItemList {
    public String title;
    public final ArrayList items = new ArrayList();
}
