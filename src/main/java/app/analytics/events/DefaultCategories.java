/*
 * Holds the single "All" CategoriesSegment, with a null first field, a fixed image address and
 * CategoriesLayout.NONE.
 */
package app.analytics.events;

public abstract class DefaultCategories {
    public static final CategoriesSegment allCategory = new CategoriesSegment(null, "All", "https://static.cdn.example/content/features/categories/category_discover.png", CategoriesLayout.NONE);
}
